/*
 * Holds the words that the bitsliced transforms read and rewrite in place, where each long carries
 * one bit for each of 64 lanes. The class has no methods, so a transform works on the fields of
 * one instance directly, and every later step sees what the earlier step wrote. The fields are
 * package-private and are not synchronized, so only one transform sequence should use an instance
 * at a time. A new instance starts with every word at zero, because Java gives long fields that
 * default.
 */
package unnamed;

/**
 * The words that the bitsliced transforms read and rewrite in place; each bit is one lane.
 */
final class BitsliceState {
    /**
     * The slice words run without a gap from slice0 to slice188, which is 189 words; a bitsliced
     * step reads and writes them by name, so renaming or removing one changes every step that uses
     * it.
     */
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11;
    long slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23;
    long slice24, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32, slice33, slice34, slice35;
    long slice36, slice37, slice38, slice39, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47;
    long slice48, slice49, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59;
    long slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70, slice71;
    long slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83;
    long slice84, slice85, slice86, slice87, slice88, slice89, slice90, slice91, slice92, slice93, slice94, slice95;
    long slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107;
    long slice108, slice109, slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118, slice119;
    long slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128, slice129, slice130, slice131;
    long slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143;
    long slice144, slice145, slice146, slice147, slice148, slice149, slice150, slice151, slice152, slice153, slice154, slice155;
    long slice156, slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164, slice165, slice166, slice167;
    long slice168, slice169, slice170, slice171, slice172, slice173, slice174, slice175, slice176, slice177, slice178, slice179;
    long slice180, slice181, slice182, slice183, slice184, slice185, slice186, slice187, slice188;
    /**
     * The w words hold values that the transforms work out between steps; their numbering has
     * gaps, so a maintainer should not assume that every index in the range exists.
     */
    long w0, w1, w2, w3, w4, w5, w6, w8, w9, w10, w11, w12;
    long w13, w14, w16, w17, w18, w20, w21, w22, w23, w24, w25, w26;
    long w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    long w39, w40, w41, w42, w43, w44, w45, w46, w47, w49, w50, w51;
    long w52, w53, w54, w55, w56, w58, w59, w60, w61, w62, w63, w64;
    long w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76;
    long w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88;
    long w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100;
    long w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112;
    long w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w123, w124;
    long w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135, w136;
    long w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148;
    long w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160;
    long w161, w162, w163, w164;
}
