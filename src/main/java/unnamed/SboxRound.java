/*
 * Applies one fixed sequence of bitwise AND, OR, XOR and AND-NOT steps to the words kept in a
 * shared BitsliceState and changes them in place. Every operator used works lane by lane, so bit i
 * of each result depends only on bit i of its operands. Each bit position therefore carries its
 * own independent evaluation of the same Boolean circuit. The constructor binds the state once,
 * and each call to transform runs the whole straight-line sequence with no branches or loops. Many
 * fields serve first as inputs, then as scratch space, and later take a result by XOR, so the
 * order of the steps decides the outcome.
 */
package unnamed;

/**
 * One bitsliced round applied to the words held in the shared state.
 * The byte arrays are not read or written here.
 */
final class SboxRound implements BlockTransform {
    /**
     * Holds every operand, temporary and result of the round. transform reads and writes only
     * these fields, so anything else holding the same BitsliceState sees the updated words as soon
     * as a call returns.
     */
    private BitsliceState state;

    /**
     * Keeps the given reference as it is, with no copy and no null check. A null state is accepted
     * here and only fails, with a NullPointerException, at the first field access inside
     * transform.
     */
    SboxRound(BitsliceState state) {
        this.state = state;
    }

    @Override
    public final void process(byte[] src, byte[] dst) {
        // slice67 becomes (((slice67 & ~slice34) ^ slice139) | slice105) ^ slice69. For one lane
        // with slice67=1, slice34=0, slice139=1, slice105=0 and slice69=1 this gives 1 & ~0 = 1,
        // then 1 ^ 1 = 0, then 0 | 0 = 0, then 0 ^ 1 = 1. slice34 is read here with its incoming
        // value, because it is only reassigned much further down.
        state.slice67 = (state.slice67 & ~state.slice34);
        state.slice67 = (state.slice139 ^ state.slice67);
        state.slice67 = (state.slice105 | state.slice67);
        state.slice67 = (state.slice69 ^ state.slice67);
        // The chain result is folded into slice64, and slice64 is then folded into slice45, so
        // slice45 gains both the chain and the prior slice64. The second XOR must follow the
        // first, or slice45 would miss the chain result.
        state.slice64 = (state.slice67 ^ state.slice64);
        state.slice45 = (state.slice64 ^ state.slice45);
        // A second chain of the same shape: slice114 mixes slice2, slice94, slice34 and slice152,
        // is XORed into slice96, is masked by slice10, and ends XORed into slice43. slice43 is
        // read again near the end of the method.
        state.slice114 = (state.slice2 | state.slice114);
        state.slice114 = (state.slice94 ^ state.slice114);
        state.slice114 = (state.slice114 | state.slice34);
        state.slice114 = (state.slice152 ^ state.slice114);
        state.slice96 = (state.slice114 ^ state.slice96);
        // The AND with slice10 keeps only the lanes where slice10 is 1. In lanes where slice10 is
        // 0, slice96 becomes just slice141 after the next XOR.
        state.slice96 = (state.slice10 & state.slice96);
        state.slice96 = (state.slice141 ^ state.slice96);
        state.slice43 = (state.slice96 ^ state.slice43);
        // slice116 is folded into slice78, and that into slice30. From here slice30 is one of the
        // most-read operands in the method, and every use of it below sees this value until it
        // takes another XOR much later.
        state.slice78 = (state.slice116 ^ state.slice78);
        state.slice30 = (state.slice78 ^ state.slice30);
        // From here slice78 is scratch. Its earlier contents already live inside slice30, so
        // overwriting it with slice30 & slice0 loses nothing that later steps need.
        state.slice78 = (state.slice30 & state.slice0);
        state.slice116 = (state.slice62 & ~state.slice78);
        // slice96 and slice141 get the same value, slice62 & slice78. Only slice141 is then
        // reshaped into slice54 & ~(slice62 & slice78); with slice62=1, slice78=1 and slice54=1
        // that gives 1 and then 0.
        state.slice96 = (state.slice62 & state.slice78);
        state.slice141 = (state.slice62 & state.slice78);
        state.slice141 = (state.slice54 & ~state.slice141);
        state.slice114 = (state.slice54 & state.slice78);
        // Because slice78 now holds slice30 & slice0, slice0 & ~slice78 equals slice0 & ~slice30
        // in every lane. With slice0=1 and slice30=1, slice78 is 1 and the result is 0; with
        // slice0=1 and slice30=0, slice78 is 0 and the result is 1.
        state.slice152 = (state.slice0 & ~state.slice78);
        // slice62 & ~slice152 is written to four fields in turn, and each copy is then shaped
        // differently. slice94 keeps this value untouched until it is consumed well below, so no
        // step in between may assign slice94.
        state.slice94 = (state.slice62 & ~state.slice152);
        state.slice64 = (state.slice62 & ~state.slice152);
        state.slice64 = (state.slice30 ^ state.slice64);
        state.slice67 = (state.slice62 & ~state.slice152);
        state.slice67 = (state.slice78 ^ state.slice67);
        state.slice67 = (state.slice67 | state.slice54);
        // slice152 is rebuilt from its own previous value. This must come after the three copies
        // above, which need slice152 to still hold slice0 & ~slice78.
        state.slice152 = (state.slice62 & ~state.slice152);
        // slice69 was consumed by the first chain, so it is free to hold a new chain from slice30,
        // slice160, slice163 and slice38. It is consumed again into slice139 before being
        // restarted from slice160 & ~slice30.
        state.slice69 = (state.slice30 | state.slice160);
        state.slice69 = (state.slice163 ^ state.slice69);
        state.slice69 = (state.slice69 ^ state.slice38);
        // slice139 builds ((((slice108 & ~slice30) & slice38) ^ slice163) & ~slice6) ^ slice69.
        // The AND-NOT with slice6 clears every lane where slice6 is 1, so in those lanes slice139
        // ends equal to the slice69 built just above.
        state.slice139 = (state.slice108 & ~state.slice30);
        state.slice139 = (state.slice139 & state.slice38);
        state.slice139 = (state.slice163 ^ state.slice139);
        state.slice139 = (state.slice139 & ~state.slice6);
        state.slice139 = (state.slice69 ^ state.slice139);
        state.slice69 = (state.slice160 & ~state.slice30);
        state.slice69 = (state.slice59 ^ state.slice69);
        state.slice69 = (state.slice69 & state.slice38);
        // slice97 is scratch holding slice30 | slice0 for the next several steps. It is replaced
        // by slice116 ^ slice54 once slice116 has read it, and again by slice30 ^ slice0 further
        // on.
        state.slice97 = (state.slice30 | state.slice0);
        state.slice87 = (state.slice62 & ~state.slice97);
        state.slice87 = (state.slice97 ^ state.slice87);
        state.slice87 = (state.slice54 & ~state.slice87);
        state.slice111 = (state.slice62 & state.slice97);
        state.slice111 = (state.slice30 ^ state.slice111);
        // slice114, set earlier to slice54 & slice78, now takes in slice111 and is then ORed with
        // slice38, so any lane with slice38=1 ends as 1.
        state.slice114 = (state.slice111 ^ state.slice114);
        state.slice114 = (state.slice38 | state.slice114);
        state.slice111 = (state.slice54 & state.slice111);
        state.slice162 = (state.slice97 | state.slice54);
        state.slice116 = (state.slice97 ^ state.slice116);
        // This overwrite must follow the step that reads slice97 into slice116. Swapping the two
        // would feed slice116 the new value instead of slice30 | slice0.
        state.slice97 = (state.slice116 ^ state.slice54);
        // slice18 takes slice30 & ~slice0, and its mirror, slice0 & ~slice30, is formed later into
        // slice147. The two never share a set lane, so their XOR equals their OR, which is the
        // slice30 ^ slice0 built below. With slice30=1 and slice0=0: slice18=1, slice147=0, and
        // the XOR is 1.
        state.slice18 = (state.slice30 & ~state.slice0);
        state.slice152 = (state.slice18 ^ state.slice152);
        state.slice152 = (state.slice152 & ~state.slice54);
        state.slice152 = (state.slice153 ^ state.slice152);
        state.slice130 = (state.slice18 ^ state.slice62);
        state.slice111 = (state.slice130 ^ state.slice111);
        state.slice130 = (state.slice18 & ~state.slice54);
        state.slice130 = (state.slice116 ^ state.slice130);
        state.slice130 = (state.slice38 | state.slice130);
        state.slice96 = (state.slice18 ^ state.slice96);
        state.slice116 = (state.slice62 & state.slice18);
        state.slice116 = (state.slice78 ^ state.slice116);
        state.slice116 = (state.slice54 & ~state.slice116);
        state.slice116 = (state.slice96 ^ state.slice116);
        // Lanes where slice38 is 1 are cleared before the XOR with slice97, which at this point
        // still holds slice116 ^ slice54. In those lanes slice116 ends equal to that slice97.
        state.slice116 = (state.slice116 & ~state.slice38);
        state.slice116 = (state.slice97 ^ state.slice116);
        // slice18 is narrowed to slice62 & slice18 and then XORed with slice97. slice97 is reset
        // to slice30 ^ slice0 between these two steps, and that reset must stay between them.
        state.slice18 = (state.slice62 & state.slice18);
        state.slice97 = (state.slice30 ^ state.slice0);
        state.slice18 = (state.slice97 ^ state.slice18);
        state.slice67 = (state.slice18 ^ state.slice67);
        state.slice67 = (state.slice67 & ~state.slice38);
        state.slice96 = (state.slice62 & state.slice97);
        state.slice96 = (state.slice78 ^ state.slice96);
        state.slice99 = (state.slice62 & ~state.slice97);
        state.slice99 = (state.slice78 ^ state.slice99);
        // The first two steps compute (slice60 & ~slice30) ^ slice60, which equals slice60 &
        // slice30. With slice60=1 and slice30=0 this is 1 ^ 1 = 0; with slice60=1 and slice30=1 it
        // is 0 ^ 1 = 1. The chain then masks with slice38, toggles with slice30 twice around the
        // slice6 mask, and finishes with slice14 & ~result.
        state.slice78 = (state.slice60 & ~state.slice30);
        state.slice78 = (state.slice60 ^ state.slice78);
        state.slice78 = (state.slice78 & state.slice38);
        state.slice78 = (state.slice30 ^ state.slice78);
        // Between the two XORs with slice30, lanes where slice6 is 1 are cleared. Those lanes come
        // out as exactly slice30 before the final AND-NOT, while lanes with slice6=0 keep the
        // masked value.
        state.slice78 = (state.slice78 & ~state.slice6);
        state.slice78 = (state.slice30 ^ state.slice78);
        state.slice78 = (state.slice14 & ~state.slice78);
        state.slice147 = (state.slice0 & ~state.slice30);
        // slice62 & slice147 is formed three times, because each copy is overwritten by the next
        // step that uses it.
        state.slice144 = (state.slice62 & state.slice147);
        state.slice66 = (state.slice54 & ~state.slice144);
        state.slice66 = (state.slice64 ^ state.slice66);
        state.slice66 = (state.slice38 | state.slice66);
        state.slice66 = (state.slice111 ^ state.slice66);
        state.slice144 = (state.slice54 & state.slice144);
        state.slice144 = (state.slice99 ^ state.slice144);
        state.slice99 = (state.slice62 & state.slice147);
        state.slice99 = (state.slice97 ^ state.slice99);
        state.slice141 = (state.slice99 ^ state.slice141);
        state.slice141 = (state.slice38 | state.slice141);
        state.slice99 = (state.slice62 & state.slice147);
        // (slice62 & slice147) ^ slice147 equals slice147 & ~slice62. With slice147=1 and
        // slice62=1 the result is 1 ^ 1 = 0; with slice62=0 it is 0 ^ 1 = 1.
        state.slice99 = (state.slice147 ^ state.slice99);
        state.slice99 = (state.slice54 & state.slice99);
        state.slice99 = (state.slice18 ^ state.slice99);
        state.slice130 = (state.slice99 ^ state.slice130);
        state.slice130 = (state.slice46 & state.slice130);
        state.slice130 = (state.slice66 ^ state.slice130);
        // slice130 is XORed into slice121 instead of replacing it, so the incoming slice121 still
        // shapes the result. The three steps that follow read slice121 after this update and must
        // stay after it.
        state.slice121 = (state.slice130 ^ state.slice121);
        // The OR sets every lane of slice161 where slice121 is 1, and the next AND-NOT clears
        // those same lanes in slice76. slice130 then becomes scratch holding slice121 | slice157.
        state.slice161 = (state.slice121 | state.slice161);
        state.slice76 = (state.slice76 & ~state.slice121);
        state.slice130 = (state.slice121 | state.slice157);
        state.slice66 = (state.slice54 & state.slice147);
        state.slice66 = (state.slice153 ^ state.slice66);
        state.slice66 = (state.slice66 & ~state.slice38);
        state.slice66 = (state.slice144 ^ state.slice66);
        state.slice66 = (state.slice46 & ~state.slice66);
        state.slice66 = (state.slice116 ^ state.slice66);
        // slice66 is folded into slice9. slice9, with slice134, slice115 and slice89, then feeds a
        // block of derived words, and slice66 itself becomes scratch for slice9 & slice134.
        state.slice9 = (state.slice66 ^ state.slice9);
        state.slice66 = (state.slice9 & state.slice134);
        // slice116 and slice144 get the same value, slice66 & ~slice115, and each is later changed
        // along its own path.
        state.slice116 = (state.slice66 & ~state.slice115);
        state.slice144 = (state.slice66 & ~state.slice115);
        state.slice137 = (state.slice66 ^ state.slice137);
        state.slice66 = (state.slice9 & ~state.slice134);
        state.slice153 = (state.slice66 & ~state.slice115);
        // (slice66 & ~slice115) ^ slice66 reduces to slice66 & slice115. With slice66=1 and
        // slice115=1 this is 0 ^ 1 = 1; with slice115=0 it is 1 ^ 1 = 0.
        state.slice153 = (state.slice66 ^ state.slice153);
        state.slice99 = (state.slice66 ^ state.slice115);
        state.slice18 = (state.slice89 & ~state.slice99);
        state.slice97 = (state.slice89 & state.slice99);
        state.slice97 = (state.slice137 ^ state.slice97);
        state.slice66 = (state.slice66 & state.slice89);
        state.slice66 = (state.slice153 ^ state.slice66);
        // slice153 is reused for slice134 ^ slice9 only after its previous value has been read
        // into slice66 just above.
        state.slice153 = (state.slice134 ^ state.slice9);
        state.slice137 = (state.slice153 & ~state.slice89);
        state.slice151 = (state.slice153 ^ state.slice151);
        state.slice111 = (state.slice89 & state.slice151);
        state.slice64 = (state.slice89 & ~state.slice151);
        state.slice64 = (state.slice9 ^ state.slice64);
        // With slice74 = slice134 | slice9, the next step's slice74 & ~slice9 equals slice134 &
        // ~slice9. slice134=1 with slice9=0 gives 1, and slice9=1 gives 0 whatever slice134 is.
        state.slice74 = (state.slice134 | state.slice9);
        state.slice124 = (state.slice74 & ~state.slice9);
        state.slice143 = (state.slice89 | state.slice124);
        state.slice143 = (state.slice99 ^ state.slice143);
        state.slice164 = (state.slice124 ^ state.slice164);
        state.slice124 = (state.slice164 & state.slice89);
        state.slice124 = (state.slice9 ^ state.slice124);
        state.slice164 = (state.slice164 & state.slice89);
        // slice116 still holds slice66 & ~slice115 here. It is XORed with slice74 and passed into
        // slice164 before slice116 is restarted for a different term.
        state.slice116 = (state.slice74 ^ state.slice116);
        state.slice164 = (state.slice116 ^ state.slice164);
        state.slice86 = (state.slice74 ^ state.slice86);
        state.slice86 = (state.slice86 & ~state.slice89);
        state.slice116 = (state.slice9 & ~state.slice115);
        state.slice116 = (state.slice134 ^ state.slice116);
        state.slice116 = (state.slice116 & ~state.slice89);
        state.slice116 = (state.slice151 ^ state.slice116);
        state.slice151 = (state.slice134 & ~state.slice9);
        state.slice144 = (state.slice151 ^ state.slice144);
        state.slice18 = (state.slice144 ^ state.slice18);
        state.slice144 = (state.slice151 & ~state.slice115);
        state.slice144 = (state.slice74 ^ state.slice144);
        state.slice111 = (state.slice144 ^ state.slice111);
        state.slice137 = (state.slice144 ^ state.slice137);
        state.slice151 = (state.slice151 & ~state.slice115);
        state.slice151 = (state.slice9 ^ state.slice151);
        // slice158 takes this term by XOR. It is later ORed with slice96 and ANDed with slice63,
        // then has slice18 added before being folded into slice40.
        state.slice158 = (state.slice151 ^ state.slice158);
        state.slice151 = (state.slice9 ^ state.slice115);
        state.slice151 = (state.slice89 | state.slice151);
        state.slice151 = (state.slice153 ^ state.slice151);
        // slice94 still carries the slice62 & ~slice152 value from the early block, untouched
        // since then. It is combined with slice147, ANDed with slice54, given slice96 and folded
        // into slice67 before slice94 is restarted.
        state.slice94 = (state.slice147 ^ state.slice94);
        state.slice94 = (state.slice54 & state.slice94);
        state.slice94 = (state.slice96 ^ state.slice94);
        state.slice67 = (state.slice94 ^ state.slice67);
        // The pattern ((slice126 ^ slice30) & ~slice38) ^ slice126 gives slice126 where slice38 is
        // 1 and slice30 where slice38 is 0. With slice38=1 the middle value is 0, and 0 ^ slice126
        // is slice126. The OR with slice6 then forces lanes to 1 where slice6 is 1.
        state.slice94 = (state.slice126 ^ state.slice30);
        state.slice94 = (state.slice94 & ~state.slice38);
        state.slice94 = (state.slice126 ^ state.slice94);
        state.slice94 = (state.slice6 | state.slice94);
        // slice126 has been read above, so it is free to take slice60 & ~slice30, which then feeds
        // both slice65 and slice96.
        state.slice126 = (state.slice60 & ~state.slice30);
        state.slice65 = (state.slice126 ^ state.slice65);
        state.slice65 = (state.slice6 | state.slice65);
        state.slice96 = (state.slice126 & state.slice38);
        state.slice96 = (state.slice163 ^ state.slice96);
        state.slice96 = (state.slice6 | state.slice96);
        state.slice96 = (state.slice126 ^ state.slice96);
        state.slice96 = (state.slice14 & state.slice96);
        state.slice96 = (state.slice139 ^ state.slice96);
        // slice96 gets a final XOR with slice33, read here with its incoming value because slice33
        // is first assigned later. The result then drives a long block that combines slice96 with
        // slice41, slice57 and slice3.
        state.slice96 = (state.slice96 ^ state.slice33);
        // slice164 is cleared in lanes where slice96 is 1 and then XORed with slice137, so those
        // lanes end as slice137 alone.
        state.slice164 = (state.slice164 & ~state.slice96);
        state.slice164 = (state.slice137 ^ state.slice164);
        // slice137 = slice96 & ~slice41 is used for slice139, then changed in place to that value
        // ^ slice57 and XORed into slice13. It is reset to slice41 | slice96 right after.
        state.slice137 = (state.slice96 & ~state.slice41);
        state.slice139 = (state.slice57 & state.slice137);
        state.slice137 = (state.slice137 ^ state.slice57);
        state.slice13 = (state.slice137 ^ state.slice13);
        state.slice158 = (state.slice158 | state.slice96);
        state.slice137 = (state.slice41 | state.slice96);
        state.slice126 = (state.slice57 & ~state.slice137);
        state.slice126 = (state.slice96 ^ state.slice126);
        state.slice126 = (state.slice126 & state.slice3);
        state.slice163 = (state.slice57 & state.slice137);
        state.slice147 = (state.slice57 & ~state.slice137);
        state.slice153 = (state.slice3 & ~state.slice147);
        state.slice153 = (state.slice128 ^ state.slice153);
        state.slice128 = (state.slice137 & ~state.slice96);
        state.slice144 = (state.slice137 ^ state.slice57);
        state.slice74 = (state.slice3 | state.slice144);
        state.slice131 = (state.slice137 ^ state.slice131);
        state.slice126 = (state.slice131 ^ state.slice126);
        // slice131 = slice96 & slice41, so the slice96 & ~slice131 stored in slice138 below equals
        // slice96 & ~slice41. slice96=1 with slice41=1 gives 0, and with slice41=0 gives 1.
        state.slice131 = (state.slice96 & state.slice41);
        state.slice99 = (state.slice3 | state.slice131);
        state.slice100 = (state.slice131 ^ state.slice57);
        state.slice100 = (state.slice100 ^ state.slice3);
        state.slice138 = (state.slice96 & ~state.slice131);
        state.slice139 = (state.slice138 ^ state.slice139);
        state.slice72 = (state.slice138 ^ state.slice72);
        state.slice72 = (state.slice3 | state.slice72);
        state.slice72 = (state.slice57 ^ state.slice72);
        state.slice150 = (state.slice138 ^ state.slice150);
        state.slice138 = (state.slice3 & ~state.slice150);
        // slice106 holds slice41 ^ slice96 for several steps. slice57 & slice106 is formed twice,
        // once into slice155 and once into slice150, and each is then shaped differently.
        state.slice106 = (state.slice41 ^ state.slice96);
        state.slice163 = (state.slice106 ^ state.slice163);
        state.slice163 = (state.slice3 | state.slice163);
        state.slice155 = (state.slice57 & state.slice106);
        state.slice155 = (state.slice131 ^ state.slice155);
        state.slice155 = (state.slice155 & ~state.slice3);
        state.slice155 = (state.slice150 ^ state.slice155);
        state.slice150 = (state.slice57 & state.slice106);
        state.slice150 = (state.slice128 ^ state.slice150);
        state.slice150 = (state.slice3 & ~state.slice150);
        state.slice106 = (state.slice57 & ~state.slice106);
        state.slice106 = (state.slice137 ^ state.slice106);
        state.slice106 = (state.slice3 | state.slice106);
        state.slice106 = (state.slice147 ^ state.slice106);
        // slice96 is XORed into slice79, which then feeds both slice163 and slice127.
        state.slice79 = (state.slice96 ^ state.slice79);
        state.slice163 = (state.slice79 ^ state.slice163);
        state.slice127 = (state.slice79 ^ state.slice127);
        state.slice124 = (state.slice96 | state.slice124);
        state.slice124 = (state.slice66 ^ state.slice124);
        // slice66 takes slice3 & ~slice96 only after its previous value has been read into
        // slice124 just above.
        state.slice66 = (state.slice3 & ~state.slice96);
        state.slice66 = (state.slice139 ^ state.slice66);
        state.slice18 = (state.slice18 & ~state.slice96);
        state.slice18 = (state.slice97 ^ state.slice18);
        state.slice64 = (state.slice64 & ~state.slice96);
        state.slice64 = (state.slice151 ^ state.slice64);
        state.slice151 = (state.slice57 & ~state.slice96);
        state.slice151 = (state.slice96 ^ state.slice151);
        state.slice150 = (state.slice151 ^ state.slice150);
        state.slice151 = (state.slice3 | state.slice151);
        state.slice111 = (state.slice111 & ~state.slice96);
        state.slice111 = (state.slice116 ^ state.slice111);
        state.slice86 = (state.slice96 | state.slice86);
        state.slice86 = (state.slice143 ^ state.slice86);
        // slice143 is reused for a chain on slice75, slice30 and slice59, and slice71 takes the
        // chain by XOR. slice59 is overwritten by slice143 & slice38 only after it has been read
        // into slice143.
        state.slice143 = (state.slice75 & ~state.slice30);
        state.slice143 = (state.slice59 ^ state.slice143);
        state.slice59 = (state.slice143 & state.slice38);
        state.slice71 = (state.slice143 ^ state.slice71);
        state.slice143 = (state.slice108 & ~state.slice30);
        state.slice143 = (state.slice160 ^ state.slice143);
        state.slice59 = (state.slice143 ^ state.slice59);
        state.slice59 = (state.slice6 | state.slice59);
        // slice75 is rewritten from its own value, so this must come after the step that read its
        // earlier value into slice143.
        state.slice75 = (state.slice75 & ~state.slice30);
        state.slice75 = (state.slice108 ^ state.slice75);
        state.slice75 = (state.slice75 & state.slice38);
        // slice160 is replaced by slice30 ^ slice62 only after its previous value was read into
        // slice143 just above.
        state.slice160 = (state.slice30 ^ state.slice62);
        state.slice162 = (state.slice160 ^ state.slice162);
        state.slice141 = (state.slice162 ^ state.slice141);
        state.slice87 = (state.slice160 ^ state.slice87);
        state.slice114 = (state.slice87 ^ state.slice114);
        // Lanes where slice46 is 1 are cleared before slice67 is XORed in, so in those lanes
        // slice114 ends equal to slice67. The result is folded into slice11.
        state.slice114 = (state.slice46 & ~state.slice114);
        state.slice114 = (state.slice67 ^ state.slice114);
        state.slice11 = (state.slice114 ^ state.slice11);
        // slice30 | slice60 is computed here and twice more below, each time into a field that
        // then takes a different path, because no copy survives its next use.
        state.slice114 = (state.slice30 | state.slice60);
        state.slice114 = (state.slice92 ^ state.slice114);
        state.slice69 = (state.slice114 ^ state.slice69);
        state.slice75 = (state.slice114 ^ state.slice75);
        state.slice59 = (state.slice75 ^ state.slice59);
        state.slice75 = (state.slice30 | state.slice60);
        state.slice75 = (state.slice22 ^ state.slice75);
        state.slice75 = (state.slice75 & ~state.slice38);
        state.slice75 = (state.slice6 | state.slice75);
        state.slice75 = (state.slice69 ^ state.slice75);
        state.slice75 = (state.slice14 & ~state.slice75);
        state.slice69 = (state.slice30 | state.slice108);
        state.slice69 = (state.slice38 & state.slice69);
        state.slice69 = (state.slice143 ^ state.slice69);
        state.slice94 = (state.slice69 ^ state.slice94);
        state.slice78 = (state.slice94 ^ state.slice78);
        // slice78's chain result is XORed into slice29. slice78 is then reused to hold slice45 ^
        // slice29, using the slice29 just updated.
        state.slice29 = (state.slice78 ^ state.slice29);
        state.slice78 = (state.slice45 ^ state.slice29);
        // slice95 gets (slice29 | slice95) ^ slice73. Then slice73 takes slice95 & ~slice121
        // before slice95 becomes slice121 & ~slice95; both read the same slice95, so they must
        // stay in this order. For slice95=1, slice121=0 gives slice73=1 and slice95=0, while
        // slice121=1 gives 0 and 0.
        state.slice95 = (state.slice29 | state.slice95);
        state.slice95 = (state.slice73 ^ state.slice95);
        state.slice73 = (state.slice95 & ~state.slice121);
        state.slice95 = (state.slice121 & ~state.slice95);
        state.slice113 = (state.slice113 & ~state.slice29);
        state.slice113 = (state.slice110 ^ state.slice113);
        state.slice73 = (state.slice113 ^ state.slice73);
        // slice34 takes its first XOR of the call here. The early chain used its incoming value,
        // while the steps below that pair slice34 with slice26 and slice105 use this one.
        state.slice34 = (state.slice73 ^ state.slice34);
        state.slice95 = (state.slice113 ^ state.slice95);
        state.slice149 = (state.slice95 ^ state.slice149);
        // slice145 is built as (slice145 & ~slice29) ^ slice85 and then split by slice121 the same
        // way slice95 was above. The part with slice121 lanes cleared goes into slice85.
        state.slice145 = (state.slice145 & ~state.slice29);
        state.slice145 = (state.slice85 ^ state.slice145);
        state.slice85 = (state.slice145 & ~state.slice121);
        state.slice145 = (state.slice121 & ~state.slice145);
        state.slice95 = (state.slice45 & ~state.slice29);
        state.slice113 = (state.slice95 & ~state.slice37);
        state.slice73 = (state.slice95 & ~state.slice37);
        state.slice110 = (state.slice45 & state.slice29);
        state.slice94 = (state.slice29 & ~state.slice110);
        state.slice69 = (state.slice37 | state.slice94);
        // (slice29 | slice45) & ~slice29 reduces to slice45 & ~slice29. slice45=1 with slice29=0
        // gives 1, and any lane with slice29=1 gives 0.
        state.slice143 = (state.slice29 | state.slice45);
        state.slice143 = (state.slice143 & ~state.slice29);
        state.slice107 = (state.slice29 | state.slice107);
        state.slice107 = (state.slice120 ^ state.slice107);
        state.slice85 = (state.slice107 ^ state.slice85);
        // slice62 takes slice85 by XOR only after every read of its earlier value above, and no
        // step below reads slice62.
        state.slice62 = (state.slice85 ^ state.slice62);
        state.slice145 = (state.slice107 ^ state.slice145);
        state.slice52 = (state.slice145 ^ state.slice52);
        state.slice145 = (state.slice29 & ~state.slice45);
        // slice30 is XORed into slice122, which joins slice68. Lanes with slice38=1 are then
        // cleared, slice152 is added, slice46 is ANDed in and slice141 is added, and the result is
        // folded into slice61.
        state.slice122 = (state.slice30 ^ state.slice122);
        state.slice68 = (state.slice122 ^ state.slice68);
        state.slice68 = (state.slice68 & ~state.slice38);
        state.slice68 = (state.slice152 ^ state.slice68);
        state.slice68 = (state.slice46 & state.slice68);
        state.slice68 = (state.slice141 ^ state.slice68);
        state.slice61 = (state.slice68 ^ state.slice61);
        // A block combining slice61 with slice15, slice23, slice31, slice7 and slice39 starts
        // here. slice15 & ~slice61 and slice15 & slice61 are each recomputed several times,
        // because every copy is changed right after it is made.
        state.slice68 = (state.slice31 | state.slice61);
        state.slice141 = (state.slice15 & ~state.slice61);
        state.slice152 = (state.slice15 & ~state.slice61);
        state.slice122 = (state.slice15 & state.slice61);
        state.slice122 = (state.slice31 & ~state.slice122);
        state.slice133 = (state.slice61 ^ state.slice133);
        // slice107 = slice61 & ~slice23, so the slice61 & ~slice107 placed in slice120 equals
        // slice61 & slice23, the same value slice67 gets a few steps later. With slice61=1 and
        // slice23=1, slice107 is 0 and slice120 is 1.
        state.slice107 = (state.slice61 & ~state.slice23);
        state.slice85 = (state.slice15 & state.slice107);
        state.slice120 = (state.slice61 & ~state.slice107);
        state.slice114 = (state.slice31 & ~state.slice120);
        state.slice92 = (state.slice15 & ~state.slice107);
        state.slice92 = (state.slice107 ^ state.slice92);
        state.slice67 = (state.slice61 & state.slice23);
        state.slice87 = (state.slice67 ^ state.slice15);
        state.slice68 = (state.slice87 ^ state.slice68);
        state.slice87 = (state.slice87 & state.slice31);
        state.slice160 = (state.slice15 & state.slice61);
        state.slice162 = (state.slice15 & ~state.slice61);
        state.slice162 = (state.slice162 & state.slice31);
        state.slice162 = (state.slice140 ^ state.slice162);
        state.slice162 = (state.slice7 & ~state.slice162);
        state.slice140 = (state.slice15 & ~state.slice61);
        state.slice140 = (state.slice107 ^ state.slice140);
        state.slice107 = (state.slice15 & state.slice61);
        state.slice107 = (state.slice67 ^ state.slice107);
        state.slice116 = (state.slice107 & state.slice31);
        state.slice97 = (state.slice107 & ~state.slice31);
        state.slice97 = (state.slice107 ^ state.slice97);
        state.slice97 = (state.slice7 & state.slice97);
        // The OR with slice39 sets slice97 to 1 in every lane where slice39 is 1. This slice97 is
        // later XORed with slice139 and folded into slice32.
        state.slice97 = (state.slice39 | state.slice97);
        state.slice107 = (state.slice15 & state.slice61);
        state.slice139 = (state.slice15 & ~state.slice61);
        state.slice139 = (state.slice67 ^ state.slice139);
        state.slice139 = (state.slice139 & state.slice31);
        state.slice139 = (state.slice133 ^ state.slice139);
        state.slice139 = (state.slice7 & state.slice139);
        state.slice133 = (state.slice23 ^ state.slice61);
        state.slice107 = (state.slice133 ^ state.slice107);
        state.slice107 = (state.slice107 & ~state.slice31);
        state.slice107 = (state.slice140 ^ state.slice107);
        state.slice67 = (state.slice15 & ~state.slice133);
        state.slice67 = (state.slice67 & state.slice31);
        state.slice141 = (state.slice133 ^ state.slice141);
        state.slice116 = (state.slice141 ^ state.slice116);
        state.slice116 = (state.slice7 & state.slice116);
        state.slice116 = (state.slice68 ^ state.slice116);
        state.slice87 = (state.slice133 ^ state.slice87);
        state.slice136 = (state.slice87 ^ state.slice136);
        // slice110 holds slice45 & slice29 from the block above, so slice87 takes slice61 with
        // those lanes cleared.
        state.slice87 = (state.slice61 & ~state.slice110);
        state.slice133 = (state.slice23 & ~state.slice61);
        state.slice68 = (state.slice31 & ~state.slice133);
        state.slice68 = (state.slice140 ^ state.slice68);
        state.slice68 = (state.slice7 & state.slice68);
        state.slice152 = (state.slice133 ^ state.slice152);
        state.slice140 = (state.slice31 & ~state.slice152);
        state.slice140 = (state.slice120 ^ state.slice140);
        state.slice68 = (state.slice140 ^ state.slice68);
        // Lanes where slice39 is 1 are cleared before slice116 is XORed in, and the result is
        // folded into slice50.
        state.slice68 = (state.slice68 & ~state.slice39);
        state.slice68 = (state.slice116 ^ state.slice68);
        state.slice50 = (state.slice68 ^ state.slice50);
        state.slice152 = (state.slice31 & ~state.slice152);
        state.slice152 = (state.slice92 ^ state.slice152);
        state.slice162 = (state.slice152 ^ state.slice162);
        state.slice152 = (state.slice133 | state.slice61);
        state.slice160 = (state.slice152 ^ state.slice160);
        state.slice122 = (state.slice160 ^ state.slice122);
        state.slice122 = (state.slice7 & state.slice122);
        state.slice122 = (state.slice114 ^ state.slice122);
        state.slice122 = (state.slice122 | state.slice39);
        state.slice122 = (state.slice136 ^ state.slice122);
        // slice122 ends with an XOR of slice28. It is read again below, as a mask for slice60 and
        // together with slice6.
        state.slice122 = (state.slice122 ^ state.slice28);
        state.slice85 = (state.slice152 ^ state.slice85);
        state.slice67 = (state.slice85 ^ state.slice67);
        state.slice139 = (state.slice67 ^ state.slice139);
        state.slice139 = (state.slice139 & ~state.slice39);
        state.slice139 = (state.slice162 ^ state.slice139);
        // slice54 takes slice139 by XOR only after all the early steps that read its incoming
        // value.
        state.slice54 = (state.slice139 ^ state.slice54);
        state.slice139 = (state.slice15 & state.slice133);
        state.slice139 = (state.slice133 ^ state.slice139);
        state.slice139 = (state.slice7 & ~state.slice139);
        state.slice139 = (state.slice107 ^ state.slice139);
        state.slice97 = (state.slice139 ^ state.slice97);
        state.slice32 = (state.slice97 ^ state.slice32);
        // slice108 starts a new chain from its own value, which was read earlier into slice139,
        // slice143 and slice69. The result is XORed with slice71, added into slice75 and then
        // folded into slice55.
        state.slice108 = (state.slice108 & ~state.slice30);
        state.slice108 = (state.slice60 ^ state.slice108);
        state.slice108 = (state.slice108 & state.slice38);
        state.slice108 = (state.slice6 | state.slice108);
        state.slice108 = (state.slice71 ^ state.slice108);
        state.slice75 = (state.slice108 ^ state.slice75);
        state.slice55 = (state.slice75 ^ state.slice55);
        // Both steps read slice55 after its update. slice48 loses the lanes where slice55 is 1,
        // and slice91 keeps slice55 only where the old slice91 is 0.
        state.slice48 = (state.slice48 & ~state.slice55);
        state.slice91 = (state.slice55 & ~state.slice91);
        state.slice75 = (state.slice30 | state.slice60);
        state.slice75 = (state.slice38 & ~state.slice75);
        state.slice65 = (state.slice75 ^ state.slice65);
        state.slice65 = (state.slice14 & state.slice65);
        state.slice65 = (state.slice59 ^ state.slice65);
        // slice65 is folded into slice51, and slice51 is folded into slice142.
        state.slice51 = (state.slice65 ^ state.slice51);
        state.slice142 = (state.slice51 ^ state.slice142);
        // A block combining slice51 with slice5, slice27 and slice121 starts here. slice59 and
        // slice65 both get slice27 | (slice5 | slice51), and slice59 is then also ORed with
        // slice121.
        state.slice65 = (state.slice5 | state.slice51);
        state.slice59 = (state.slice27 | state.slice65);
        state.slice59 = (state.slice121 | state.slice59);
        state.slice65 = (state.slice27 | state.slice65);
        // slice75 = slice51 & ~slice5, so the slice51 & ~slice75 stored in slice139 below equals
        // slice51 & slice5. With slice51=1 and slice5=1, slice75 is 0 and slice139 is 1.
        state.slice75 = (state.slice51 & ~state.slice5);
        state.slice108 = (state.slice75 & ~state.slice27);
        state.slice71 = (state.slice75 & ~state.slice121);
        state.slice97 = (state.slice75 ^ state.slice27);
        state.slice97 = (state.slice97 ^ state.slice121);
        state.slice139 = (state.slice51 & ~state.slice75);
        state.slice107 = (state.slice121 | state.slice139);
        state.slice107 = (state.slice51 ^ state.slice107);
        state.slice133 = (state.slice139 ^ state.slice27);
        state.slice133 = (state.slice133 & ~state.slice121);
        state.slice133 = (state.slice157 ^ state.slice133);
        state.slice65 = (state.slice139 ^ state.slice65);
        state.slice65 = (state.slice65 & ~state.slice121);
        state.slice65 = (state.slice51 ^ state.slice65);
        state.slice139 = (state.slice75 & ~state.slice27);
        state.slice157 = (state.slice27 | state.slice75);
        state.slice76 = (state.slice157 ^ state.slice76);
        state.slice157 = (state.slice51 & ~state.slice27);
        state.slice162 = (state.slice51 & state.slice5);
        state.slice67 = (state.slice5 ^ state.slice51);
        state.slice85 = (state.slice67 & ~state.slice27);
        state.slice85 = (state.slice162 ^ state.slice85);
        state.slice161 = (state.slice85 ^ state.slice161);
        state.slice85 = (state.slice67 & ~state.slice27);
        state.slice85 = (state.slice75 ^ state.slice85);
        state.slice157 = (state.slice67 ^ state.slice157);
        state.slice157 = (state.slice121 | state.slice157);
        // slice75 switches to slice5 & ~slice51 only after every step that needs slice51 & ~slice5
        // has read it. The two values together cover exactly the lanes where slice5 ^ slice51 is
        // 1.
        state.slice75 = (state.slice5 & ~state.slice51);
        state.slice162 = (state.slice27 | state.slice75);
        state.slice162 = (state.slice67 ^ state.slice162);
        state.slice157 = (state.slice162 ^ state.slice157);
        state.slice162 = (state.slice27 | state.slice75);
        state.slice162 = (state.slice5 ^ state.slice162);
        state.slice152 = (state.slice121 | state.slice162);
        state.slice71 = (state.slice162 ^ state.slice71);
        state.slice162 = (state.slice75 | state.slice51);
        // slice162 & ~slice27 is written into slice136 three times. Each copy is combined with a
        // different term before the next copy replaces it.
        state.slice136 = (state.slice162 & ~state.slice27);
        state.slice130 = (state.slice136 ^ state.slice130);
        state.slice59 = (state.slice136 ^ state.slice59);
        state.slice136 = (state.slice162 & ~state.slice27);
        state.slice136 = (state.slice51 ^ state.slice136);
        state.slice152 = (state.slice136 ^ state.slice152);
        state.slice136 = (state.slice162 & ~state.slice27);
        state.slice136 = (state.slice67 ^ state.slice136);
        state.slice136 = (state.slice121 | state.slice136);
        state.slice139 = (state.slice162 ^ state.slice139);
        state.slice136 = (state.slice139 ^ state.slice136);
        state.slice139 = (state.slice75 & ~state.slice27);
        state.slice139 = (state.slice67 ^ state.slice139);
        state.slice139 = (state.slice121 | state.slice139);
        state.slice139 = (state.slice142 ^ state.slice139);
        state.slice108 = (state.slice75 ^ state.slice108);
        state.slice108 = (state.slice108 ^ state.slice121);
        // An independent chain starts from the incoming slice17, slice1, slice25 and slice33, none
        // of which is assigned before this point in the call. It feeds slice80 and then slice12.
        state.slice1 = (state.slice17 & ~state.slice1);
        state.slice25 = (state.slice1 & ~state.slice25);
        state.slice25 = (state.slice33 & ~state.slice25);
        state.slice80 = (state.slice25 ^ state.slice80);
        state.slice80 = (state.slice80 | state.slice63);
        state.slice80 = (state.slice103 ^ state.slice80);
        // slice80 is folded into slice12. The block that follows combines slice12 with slice4,
        // slice101, slice112, slice146, slice20, slice36 and slice28, and slice12 takes a second
        // XOR further down.
        state.slice12 = (state.slice80 ^ state.slice12);
        state.slice80 = (state.slice12 & ~state.slice101);
        state.slice80 = (state.slice80 & ~state.slice36);
        state.slice103 = (state.slice12 & state.slice4);
        state.slice103 = (state.slice20 ^ state.slice103);
        state.slice25 = (state.slice4 ^ state.slice12);
        state.slice33 = (state.slice12 & ~state.slice112);
        state.slice33 = (state.slice112 ^ state.slice33);
        state.slice33 = (state.slice33 | state.slice36);
        state.slice1 = (state.slice12 & state.slice4);
        state.slice1 = (state.slice70 ^ state.slice1);
        state.slice70 = (state.slice12 & ~state.slice146);
        state.slice70 = (state.slice112 ^ state.slice70);
        state.slice17 = (state.slice70 | state.slice36);
        state.slice17 = (state.slice25 ^ state.slice17);
        state.slice70 = (state.slice70 | state.slice36);
        state.slice70 = (state.slice1 ^ state.slice70);
        // The OR with slice28 forces slice70 to 1 wherever slice28 is 1. slice70 later takes in
        // slice104 by XOR.
        state.slice70 = (state.slice28 | state.slice70);
        state.slice1 = (state.slice12 & ~state.slice20);
        state.slice1 = (state.slice98 ^ state.slice1);
        state.slice33 = (state.slice1 ^ state.slice33);
        state.slice104 = (state.slice12 & state.slice104);
        state.slice104 = (state.slice36 | state.slice104);
        state.slice1 = (state.slice12 & ~state.slice4);
        state.slice1 = (state.slice146 ^ state.slice1);
        state.slice104 = (state.slice1 ^ state.slice104);
        state.slice70 = (state.slice104 ^ state.slice70);
        // slice129 = slice12 & ~slice129 reads the incoming slice129 once. After that value is
        // consumed into slice80, slice129 is rebuilt from slice12 & ~slice146.
        state.slice129 = (state.slice12 & ~state.slice129);
        state.slice129 = (state.slice101 ^ state.slice129);
        state.slice80 = (state.slice129 ^ state.slice80);
        state.slice129 = (state.slice12 & ~state.slice146);
        state.slice129 = (state.slice129 & ~state.slice36);
        state.slice129 = (state.slice103 ^ state.slice129);
        state.slice129 = (state.slice129 & ~state.slice28);
        state.slice129 = (state.slice17 ^ state.slice129);
        // slice146 is rewritten from its own value only after the steps that read slice12 &
        // ~slice146 have run.
        state.slice146 = (state.slice12 & state.slice146);
        state.slice146 = (state.slice112 ^ state.slice146);
        state.slice77 = (state.slice146 ^ state.slice77);
        state.slice77 = (state.slice28 | state.slice77);
        state.slice77 = (state.slice33 ^ state.slice77);
        // slice58 & ~slice77, with slice70 added, is folded into slice63. slice33 is then reused
        // for slice31 & ~slice63.
        state.slice33 = (state.slice58 & ~state.slice77);
        state.slice33 = (state.slice70 ^ state.slice33);
        state.slice63 = (state.slice33 ^ state.slice63);
        state.slice33 = (state.slice31 & ~state.slice63);
        state.slice112 = (state.slice39 & ~state.slice33);
        state.slice17 = (state.slice33 ^ state.slice39);
        state.slice17 = (state.slice17 & ~state.slice55);
        state.slice103 = (state.slice39 & state.slice33);
        state.slice103 = (state.slice103 & ~state.slice55);
        state.slice103 = (state.slice33 ^ state.slice103);
        state.slice101 = (state.slice31 & ~state.slice33);
        state.slice104 = (state.slice39 & ~state.slice101);
        state.slice104 = (state.slice101 ^ state.slice104);
        state.slice101 = (state.slice39 & ~state.slice101);
        state.slice101 = (state.slice55 | state.slice101);
        state.slice1 = (state.slice39 & ~state.slice33);
        // slice98 = slice63 ^ slice31, and slice39 & slice98 is then taken twice, into slice25 and
        // into slice142.
        state.slice98 = (state.slice63 ^ state.slice31);
        state.slice25 = (state.slice39 & state.slice98);
        state.slice25 = (state.slice33 ^ state.slice25);
        state.slice142 = (state.slice39 & state.slice98);
        state.slice67 = (state.slice98 ^ state.slice39);
        state.slice67 = (state.slice67 & ~state.slice55);
        state.slice112 = (state.slice98 ^ state.slice112);
        state.slice101 = (state.slice112 ^ state.slice101);
        state.slice98 = (state.slice39 & ~state.slice98);
        state.slice98 = (state.slice33 ^ state.slice98);
        state.slice48 = (state.slice98 ^ state.slice48);
        state.slice48 = (state.slice47 & ~state.slice48);
        // slice98 switches to slice63 & slice31 only after its earlier values have been consumed
        // by the steps above.
        state.slice98 = (state.slice63 & state.slice31);
        state.slice98 = (state.slice39 & state.slice98);
        state.slice98 = (state.slice31 ^ state.slice98);
        state.slice98 = (state.slice55 | state.slice98);
        state.slice33 = (state.slice39 & ~state.slice63);
        state.slice98 = (state.slice33 ^ state.slice98);
        state.slice124 = (state.slice63 & ~state.slice124);
        state.slice124 = (state.slice64 ^ state.slice124);
        // slice12 takes its second XOR of the call. This combined value is read again when slice91
        // takes slice12 & slice4.
        state.slice12 = (state.slice124 ^ state.slice12);
        state.slice164 = (state.slice164 & ~state.slice63);
        state.slice164 = (state.slice86 ^ state.slice164);
        // slice30 is XORed with slice164 here. Every earlier step used the value formed at the
        // start of the method, while the pairings with slice60 and slice22 below see this new
        // value.
        state.slice30 = (state.slice164 ^ state.slice30);
        state.slice164 = (state.slice63 | state.slice31);
        state.slice118 = (state.slice164 ^ state.slice118);
        state.slice124 = (state.slice55 & ~state.slice118);
        state.slice124 = (state.slice104 ^ state.slice124);
        state.slice124 = (state.slice47 & ~state.slice124);
        state.slice118 = (state.slice55 | state.slice118);
        state.slice64 = (state.slice55 & ~state.slice164);
        state.slice64 = (state.slice112 ^ state.slice64);
        state.slice64 = (state.slice47 & state.slice64);
        state.slice112 = (state.slice39 & state.slice63);
        state.slice111 = (state.slice63 & ~state.slice111);
        state.slice111 = (state.slice86 ^ state.slice111);
        // slice111 is folded into slice26, which is then paired with slice34 and slice50. slice86
        // = slice34 ^ slice26 and slice33 = slice34 & slice26, while slice162, slice160 and
        // slice92 hold the other combinations.
        state.slice26 = (state.slice111 ^ state.slice26);
        state.slice111 = (state.slice50 & state.slice26);
        state.slice86 = (state.slice34 ^ state.slice26);
        state.slice33 = (state.slice34 & state.slice26);
        state.slice162 = (state.slice34 & ~state.slice26);
        // slice26 | (slice34 & ~slice26) equals slice26 | slice34, the same value slice92 takes
        // two steps later. With slice26=0 and slice34=1, both are 1.
        state.slice114 = (state.slice26 | state.slice162);
        state.slice160 = (state.slice26 & ~state.slice34);
        state.slice92 = (state.slice26 | state.slice34);
        state.slice68 = (state.slice39 & ~state.slice63);
        state.slice68 = (state.slice63 ^ state.slice68);
        state.slice116 = (state.slice68 & ~state.slice55);
        state.slice158 = (state.slice63 & state.slice158);
        state.slice158 = (state.slice18 ^ state.slice158);
        state.slice40 = (state.slice158 ^ state.slice40);
        state.slice123 = (state.slice63 ^ state.slice123);
        state.slice91 = (state.slice123 ^ state.slice91);
        state.slice67 = (state.slice123 ^ state.slice67);
        state.slice67 = (state.slice47 & state.slice67);
        state.slice67 = (state.slice91 ^ state.slice67);
        state.slice91 = (state.slice63 & ~state.slice31);
        state.slice142 = (state.slice91 ^ state.slice142);
        state.slice17 = (state.slice142 ^ state.slice17);
        state.slice48 = (state.slice17 ^ state.slice48);
        state.slice125 = (state.slice91 ^ state.slice125);
        state.slice125 = (state.slice125 & ~state.slice55);
        state.slice125 = (state.slice25 ^ state.slice125);
        state.slice125 = (state.slice47 & state.slice125);
        state.slice125 = (state.slice103 ^ state.slice125);
        // The OR with slice89 sets slice125 to 1 wherever slice89 is 1 before slice112 is XORed
        // in. The result is folded into slice8.
        state.slice125 = (state.slice89 | state.slice125);
        state.slice112 = (state.slice91 ^ state.slice112);
        state.slice112 = (state.slice47 & ~state.slice112);
        state.slice112 = (state.slice101 ^ state.slice112);
        state.slice125 = (state.slice112 ^ state.slice125);
        state.slice8 = (state.slice125 ^ state.slice8);
        state.slice125 = (state.slice39 & state.slice91);
        state.slice125 = (state.slice91 ^ state.slice125);
        state.slice125 = (state.slice125 & ~state.slice55);
        state.slice125 = (state.slice164 ^ state.slice125);
        state.slice124 = (state.slice125 ^ state.slice124);
        // Lanes with slice89=1 are cleared before slice48 and then slice58 are XORed in.
        state.slice124 = (state.slice124 & ~state.slice89);
        state.slice124 = (state.slice48 ^ state.slice124);
        state.slice124 = (state.slice124 ^ state.slice58);
        state.slice1 = (state.slice91 ^ state.slice1);
        state.slice116 = (state.slice1 ^ state.slice116);
        state.slice64 = (state.slice116 ^ state.slice64);
        state.slice91 = (state.slice31 | state.slice91);
        state.slice116 = (state.slice91 ^ state.slice39);
        state.slice116 = (state.slice116 & ~state.slice55);
        state.slice116 = (state.slice68 ^ state.slice116);
        state.slice116 = (state.slice47 & ~state.slice116);
        state.slice116 = (state.slice98 ^ state.slice116);
        state.slice116 = (state.slice89 | state.slice116);
        state.slice116 = (state.slice67 ^ state.slice116);
        // slice116 is folded into slice60. The (slice30 | slice60) ^ slice60 then stored in
        // slice116 equals slice30 & ~slice60: slice30=1 with slice60=0 gives 1, and slice60=1
        // gives 1 ^ 1 = 0.
        state.slice60 = (state.slice116 ^ state.slice60);
        state.slice116 = (state.slice30 | state.slice60);
        state.slice116 = (state.slice60 ^ state.slice116);
        // slice60 & ~slice30 is stored in slice67, slice68 and slice48, and slice30 | slice60 in
        // slice1. Each is used with a different partner below.
        state.slice67 = (state.slice60 & ~state.slice30);
        state.slice98 = (state.slice60 & ~state.slice122);
        state.slice68 = (state.slice60 & ~state.slice30);
        state.slice1 = (state.slice30 | state.slice60);
        state.slice48 = (state.slice60 & ~state.slice30);
        state.slice91 = (state.slice39 & state.slice91);
        state.slice91 = (state.slice164 ^ state.slice91);
        state.slice118 = (state.slice91 ^ state.slice118);
        state.slice118 = (state.slice47 & state.slice118);
        state.slice91 = (state.slice55 | state.slice91);
        state.slice91 = (state.slice104 ^ state.slice91);
        state.slice118 = (state.slice91 ^ state.slice118);
        state.slice118 = (state.slice118 & ~state.slice89);
        state.slice118 = (state.slice64 ^ state.slice118);
        // slice118 is folded into slice10. The early mask with slice10 used its incoming value,
        // while the masks with slice10 in the slice105 block see this one.
        state.slice10 = (state.slice118 ^ state.slice10);
        state.slice77 = (state.slice77 & ~state.slice58);
        state.slice77 = (state.slice70 ^ state.slice77);
        // slice77, with the lanes of slice58 cleared and slice70 added, is folded into slice53. A
        // block on slice53 with slice29, slice37, slice45, slice61 and slice7 follows.
        state.slice53 = (state.slice77 ^ state.slice53);
        state.slice77 = (state.slice29 ^ state.slice53);
        state.slice77 = (state.slice77 & ~state.slice37);
        state.slice70 = (state.slice53 & state.slice110);
        state.slice70 = (state.slice70 & ~state.slice37);
        state.slice118 = (state.slice53 & state.slice145);
        state.slice118 = (state.slice78 ^ state.slice118);
        state.slice118 = (state.slice118 & ~state.slice37);
        state.slice64 = (state.slice53 & state.slice78);
        state.slice64 = (state.slice78 ^ state.slice64);
        state.slice91 = (state.slice53 & ~state.slice29);
        state.slice91 = (state.slice91 & state.slice37);
        state.slice104 = (state.slice53 & ~state.slice45);
        state.slice113 = (state.slice104 ^ state.slice113);
        state.slice113 = (state.slice61 & state.slice113);
        state.slice104 = (state.slice53 & ~state.slice45);
        state.slice104 = (state.slice94 ^ state.slice104);
        state.slice118 = (state.slice104 ^ state.slice118);
        state.slice113 = (state.slice118 ^ state.slice113);
        // The OR with slice7 sets slice113 to 1 where slice7 is 1. After slice104 is XORed in, the
        // result is folded into slice2, whose incoming value was read only in the second early
        // chain.
        state.slice113 = (state.slice113 | state.slice7);
        state.slice118 = (state.slice95 ^ state.slice53);
        state.slice118 = (state.slice118 ^ state.slice37);
        state.slice104 = (state.slice53 & ~state.slice29);
        state.slice104 = (state.slice29 ^ state.slice104);
        state.slice164 = (state.slice104 & ~state.slice37);
        state.slice164 = (state.slice78 ^ state.slice164);
        state.slice104 = (state.slice37 | state.slice104);
        state.slice104 = (state.slice53 ^ state.slice104);
        state.slice104 = (state.slice61 & state.slice104);
        state.slice104 = (state.slice164 ^ state.slice104);
        state.slice113 = (state.slice104 ^ state.slice113);
        state.slice2 = (state.slice113 ^ state.slice2);
        // slice2 & ~slice149 is written to three fields. slice125 then becomes (slice2 &
        // ~slice149) ^ slice2, which is slice2 & slice149.
        state.slice113 = (state.slice2 & ~state.slice149);
        state.slice104 = (state.slice2 & ~state.slice149);
        state.slice164 = (state.slice162 & state.slice2);
        state.slice164 = (state.slice10 | state.slice164);
        state.slice125 = (state.slice2 & ~state.slice149);
        state.slice125 = (state.slice2 ^ state.slice125);
        state.slice112 = (state.slice86 & ~state.slice2);
        state.slice101 = (state.slice2 & ~state.slice160);
        state.slice101 = (state.slice101 & ~state.slice10);
        state.slice103 = (state.slice53 & ~state.slice29);
        state.slice103 = (state.slice110 ^ state.slice103);
        state.slice73 = (state.slice103 ^ state.slice73);
        state.slice73 = (state.slice61 & state.slice73);
        state.slice103 = (state.slice53 & state.slice110);
        state.slice103 = (state.slice78 ^ state.slice103);
        state.slice25 = (state.slice53 & state.slice45);
        state.slice91 = (state.slice25 ^ state.slice91);
        state.slice91 = (state.slice61 & state.slice91);
        state.slice91 = (state.slice70 ^ state.slice91);
        state.slice91 = (state.slice7 | state.slice91);
        state.slice25 = (state.slice37 | state.slice25);
        state.slice25 = (state.slice64 ^ state.slice25);
        state.slice73 = (state.slice25 ^ state.slice73);
        state.slice95 = (state.slice53 & state.slice95);
        state.slice95 = (state.slice29 ^ state.slice95);
        state.slice69 = (state.slice95 ^ state.slice69);
        state.slice69 = (state.slice61 & ~state.slice69);
        state.slice145 = (state.slice145 ^ state.slice53);
        state.slice95 = (state.slice53 & ~state.slice110);
        state.slice95 = (state.slice143 ^ state.slice95);
        state.slice95 = (state.slice37 & ~state.slice95);
        state.slice95 = (state.slice103 ^ state.slice95);
        state.slice87 = (state.slice95 ^ state.slice87);
        state.slice91 = (state.slice87 ^ state.slice91);
        // The result in slice91 is folded into slice4, whose incoming value was used in the
        // slice12 block above. slice91 is then reused for slice12 & slice4.
        state.slice4 = (state.slice91 ^ state.slice4);
        state.slice91 = (state.slice12 & state.slice4);
        // A block pairing slice4, slice26 and slice50 starts here. slice143 = slice4 & ~slice26,
        // so the slice4 & ~slice143 in slice25 equals slice4 & slice26, the same value as slice87.
        state.slice87 = (state.slice4 & state.slice26);
        state.slice95 = (state.slice50 & state.slice87);
        state.slice111 = (state.slice87 ^ state.slice111);
        state.slice143 = (state.slice4 & ~state.slice26);
        state.slice25 = (state.slice4 & ~state.slice143);
        state.slice64 = (state.slice50 & ~state.slice25);
        state.slice70 = (state.slice50 & ~state.slice143);
        state.slice17 = (state.slice50 & state.slice143);
        state.slice142 = (state.slice50 & state.slice143);
        // slice50 & slice143 is written to four fields before slice143 itself is replaced by
        // slice50 & ~slice143 and then XORed with slice26.
        state.slice123 = (state.slice50 & state.slice143);
        state.slice123 = (state.slice26 ^ state.slice123);
        state.slice95 = (state.slice143 ^ state.slice95);
        state.slice158 = (state.slice50 & state.slice143);
        state.slice143 = (state.slice50 & ~state.slice143);
        state.slice143 = (state.slice26 ^ state.slice143);
        state.slice18 = (state.slice50 & ~state.slice4);
        state.slice18 = (state.slice4 ^ state.slice18);
        state.slice140 = (state.slice26 ^ state.slice4);
        state.slice70 = (state.slice140 ^ state.slice70);
        state.slice120 = (state.slice50 & ~state.slice140);
        state.slice120 = (state.slice87 ^ state.slice120);
        state.slice87 = (state.slice50 & state.slice140);
        state.slice87 = (state.slice25 ^ state.slice87);
        // slice25 switches to slice26 | slice4 after its earlier value was read by the steps
        // above, and later switches to slice26 & ~slice4.
        state.slice25 = (state.slice26 | state.slice4);
        state.slice158 = (state.slice25 ^ state.slice158);
        state.slice64 = (state.slice25 ^ state.slice64);
        state.slice141 = (state.slice50 & ~state.slice4);
        state.slice141 = (state.slice140 ^ state.slice141);
        state.slice79 = (state.slice50 & ~state.slice4);
        state.slice79 = (state.slice25 ^ state.slice79);
        state.slice25 = (state.slice26 & ~state.slice4);
        state.slice147 = (state.slice50 & state.slice25);
        state.slice142 = (state.slice25 ^ state.slice142);
        state.slice137 = (state.slice25 | state.slice4);
        state.slice128 = (state.slice50 & state.slice137);
        state.slice128 = (state.slice140 ^ state.slice128);
        state.slice131 = (state.slice50 & state.slice137);
        state.slice131 = (state.slice26 ^ state.slice131);
        state.slice154 = (state.slice53 & ~state.slice94);
        state.slice154 = (state.slice78 ^ state.slice154);
        state.slice154 = (state.slice37 | state.slice154);
        state.slice154 = (state.slice103 ^ state.slice154);
        state.slice69 = (state.slice154 ^ state.slice69);
        state.slice69 = (state.slice69 & ~state.slice7);
        state.slice69 = (state.slice73 ^ state.slice69);
        // slice69 is folded into slice16, which is then paired with slice32. (slice16 & ~slice32)
        // ^ slice32 equals slice16 | slice32: a 0 lane in slice16 with slice32=1 gives 0 ^ 1 = 1.
        // slice154 and slice103 take the XOR and the AND.
        state.slice16 = (state.slice69 ^ state.slice16);
        state.slice69 = (state.slice16 & ~state.slice32);
        state.slice69 = (state.slice32 ^ state.slice69);
        state.slice73 = (state.slice16 & ~state.slice32);
        state.slice154 = (state.slice32 ^ state.slice16);
        state.slice103 = (state.slice16 & state.slice32);
        state.slice94 = (state.slice53 & ~state.slice94);
        state.slice94 = (state.slice110 ^ state.slice94);
        state.slice77 = (state.slice94 ^ state.slice77);
        state.slice94 = (state.slice61 & ~state.slice77);
        state.slice94 = (state.slice118 ^ state.slice94);
        state.slice77 = (state.slice61 & state.slice77);
        state.slice118 = (state.slice45 ^ state.slice53);
        state.slice118 = (state.slice118 & ~state.slice37);
        state.slice118 = (state.slice145 ^ state.slice118);
        state.slice77 = (state.slice118 ^ state.slice77);
        state.slice77 = (state.slice77 & ~state.slice7);
        state.slice77 = (state.slice94 ^ state.slice77);
        // slice77 is folded into slice22, which is then combined with slice60 and the updated
        // slice30 to build a set of words for later use.
        state.slice22 = (state.slice77 ^ state.slice22);
        state.slice77 = (state.slice60 | state.slice22);
        state.slice48 = (state.slice77 ^ state.slice48);
        state.slice94 = (state.slice77 & ~state.slice60);
        state.slice94 = (state.slice30 | state.slice94);
        state.slice118 = (state.slice22 & state.slice60);
        state.slice145 = (state.slice30 | state.slice118);
        state.slice145 = (state.slice77 ^ state.slice145);
        state.slice110 = (state.slice30 | state.slice118);
        state.slice78 = (state.slice60 & ~state.slice118);
        state.slice132 = (state.slice78 ^ state.slice30);
        state.slice68 = (state.slice22 ^ state.slice68);
        state.slice82 = (state.slice22 ^ state.slice60);
        state.slice81 = (state.slice30 | state.slice82);
        state.slice81 = (state.slice118 ^ state.slice81);
        state.slice102 = (state.slice82 & ~state.slice30);
        state.slice102 = (state.slice77 ^ state.slice102);
        state.slice77 = (state.slice22 & ~state.slice60);
        state.slice110 = (state.slice77 ^ state.slice110);
        // slice77 & ~slice30 is taken three times, into slice56, slice119 and slice77 itself. The
        // overwrite of slice77 comes last, after both copies.
        state.slice56 = (state.slice77 & ~state.slice30);
        state.slice56 = (state.slice60 ^ state.slice56);
        state.slice119 = (state.slice77 & ~state.slice30);
        state.slice77 = (state.slice77 & ~state.slice30);
        state.slice77 = (state.slice82 ^ state.slice77);
        // slice88 becomes ((slice146 ^ slice88) | slice28) ^ slice80. slice80 is then reused for
        // (slice58 & ~slice88) ^ slice129, which is folded into slice49.
        state.slice88 = (state.slice146 ^ state.slice88);
        state.slice88 = (state.slice28 | state.slice88);
        state.slice88 = (state.slice80 ^ state.slice88);
        state.slice80 = (state.slice58 & ~state.slice88);
        state.slice80 = (state.slice129 ^ state.slice80);
        state.slice49 = (state.slice80 ^ state.slice49);
        // slice49 is ORed into several words before they are combined with slice134. The AND-NOT
        // with slice134 in slice150 clears the lanes where slice134 is 1.
        state.slice138 = (state.slice49 | state.slice138);
        state.slice138 = (state.slice99 ^ state.slice138);
        state.slice138 = (state.slice134 | state.slice138);
        state.slice72 = (state.slice49 | state.slice72);
        state.slice72 = (state.slice127 ^ state.slice72);
        state.slice150 = (state.slice49 | state.slice150);
        state.slice150 = (state.slice66 ^ state.slice150);
        state.slice150 = (state.slice150 & ~state.slice134);
        state.slice144 = (state.slice144 & ~state.slice49);
        state.slice144 = (state.slice100 ^ state.slice144);
        state.slice74 = (state.slice49 | state.slice74);
        state.slice74 = (state.slice106 ^ state.slice74);
        state.slice74 = (state.slice134 | state.slice74);
        state.slice74 = (state.slice144 ^ state.slice74);
        // The result in slice74 is folded into slice14, whose incoming value served as a mask in
        // several earlier steps.
        state.slice14 = (state.slice74 ^ state.slice14);
        state.slice74 = (state.slice14 | state.slice30);
        state.slice144 = (state.slice1 & ~state.slice14);
        state.slice155 = (state.slice49 | state.slice155);
        state.slice155 = (state.slice163 ^ state.slice155);
        state.slice138 = (state.slice155 ^ state.slice138);
        // slice0 takes slice138 by XOR, and every earlier step used its incoming value. slice54 &
        // ~slice0 is then formed several times into different fields.
        state.slice0 = (state.slice138 ^ state.slice0);
        state.slice138 = (state.slice32 & ~state.slice0);
        state.slice138 = (state.slice8 & ~state.slice138);
        state.slice155 = (state.slice54 & ~state.slice0);
        state.slice163 = (state.slice54 & ~state.slice0);
        state.slice106 = (state.slice54 & state.slice0);
        state.slice100 = (state.slice54 & state.slice0);
        state.slice100 = (state.slice30 & ~state.slice100);
        state.slice66 = (state.slice54 & ~state.slice0);
        state.slice73 = (state.slice0 & state.slice73);
        state.slice154 = (state.slice154 & ~state.slice0);
        state.slice127 = (state.slice54 & ~state.slice0);
        state.slice127 = (state.slice127 & state.slice30);
        state.slice99 = (state.slice54 & ~state.slice0);
        state.slice13 = (state.slice13 & ~state.slice49);
        state.slice13 = (state.slice153 ^ state.slice13);
        state.slice13 = (state.slice134 | state.slice13);
        state.slice13 = (state.slice72 ^ state.slice13);
        // The result in slice13 is folded into slice36.
        state.slice36 = (state.slice13 ^ state.slice36);
        state.slice151 = (state.slice151 & ~state.slice49);
        state.slice151 = (state.slice126 ^ state.slice151);
        state.slice150 = (state.slice151 ^ state.slice150);
        // slice150 is folded into slice105, whose incoming value was used only in the very first
        // chain. A block pairing slice105 with slice160, slice34, slice2, slice10, slice86 and
        // slice26 follows.
        state.slice105 = (state.slice150 ^ state.slice105);
        state.slice150 = (state.slice105 & state.slice160);
        state.slice150 = (state.slice150 & ~state.slice2);
        state.slice151 = (state.slice160 ^ state.slice105);
        state.slice151 = (state.slice2 | state.slice151);
        state.slice126 = (state.slice105 & state.slice34);
        state.slice126 = (state.slice33 ^ state.slice126);
        state.slice33 = (state.slice126 & ~state.slice2);
        state.slice13 = (state.slice105 & state.slice114);
        state.slice13 = (state.slice2 | state.slice13);
        state.slice72 = (state.slice105 & ~state.slice92);
        state.slice72 = (state.slice86 ^ state.slice72);
        state.slice112 = (state.slice72 ^ state.slice112);
        state.slice112 = (state.slice112 & ~state.slice10);
        state.slice112 = (state.slice150 ^ state.slice112);
        state.slice150 = (state.slice105 & ~state.slice34);
        state.slice150 = (state.slice86 ^ state.slice150);
        state.slice13 = (state.slice150 ^ state.slice13);
        // (slice105 & slice34) ^ slice34 equals slice34 & ~slice105. The OR with slice2 then sets
        // the lanes where slice2 is 1.
        state.slice150 = (state.slice105 & state.slice34);
        state.slice150 = (state.slice34 ^ state.slice150);
        state.slice150 = (state.slice2 | state.slice150);
        state.slice162 = (state.slice105 & state.slice162);
        state.slice151 = (state.slice162 ^ state.slice151);
        state.slice151 = (state.slice151 | state.slice10);
        state.slice162 = (state.slice105 & state.slice34);
        state.slice162 = (state.slice160 ^ state.slice162);
        state.slice162 = (state.slice162 & ~state.slice2);
        state.slice162 = (state.slice126 ^ state.slice162);
        state.slice162 = (state.slice162 & ~state.slice10);
        state.slice162 = (state.slice13 ^ state.slice162);
        state.slice13 = (state.slice2 | state.slice105);
        state.slice13 = (state.slice10 & state.slice13);
        state.slice126 = (state.slice105 & ~state.slice86);
        state.slice126 = (state.slice34 ^ state.slice126);
        state.slice153 = (state.slice2 | state.slice126);
        state.slice80 = (state.slice105 & ~state.slice34);
        state.slice80 = (state.slice2 | state.slice80);
        state.slice80 = (state.slice126 ^ state.slice80);
        state.slice92 = (state.slice105 & ~state.slice92);
        state.slice92 = (state.slice160 ^ state.slice92);
        state.slice126 = (state.slice105 & state.slice160);
        state.slice126 = (state.slice26 ^ state.slice126);
        state.slice126 = (state.slice2 | state.slice126);
        state.slice126 = (state.slice72 ^ state.slice126);
        state.slice101 = (state.slice126 ^ state.slice101);
        state.slice126 = (state.slice105 & ~state.slice26);
        state.slice126 = (state.slice86 ^ state.slice126);
        state.slice150 = (state.slice126 ^ state.slice150);
        state.slice13 = (state.slice150 ^ state.slice13);
        state.slice150 = (state.slice10 | state.slice150);
        state.slice150 = (state.slice80 ^ state.slice150);
        state.slice33 = (state.slice126 ^ state.slice33);
        state.slice33 = (state.slice33 | state.slice10);
        state.slice33 = (state.slice92 ^ state.slice33);
        state.slice92 = (state.slice105 & ~state.slice160);
        state.slice92 = (state.slice34 ^ state.slice92);
        state.slice92 = (state.slice92 & ~state.slice2);
        state.slice151 = (state.slice92 ^ state.slice151);
        state.slice114 = (state.slice105 & state.slice114);
        state.slice114 = (state.slice160 ^ state.slice114);
        state.slice153 = (state.slice114 ^ state.slice153);
        state.slice164 = (state.slice153 ^ state.slice164);
        // slice58 is still its incoming value here, so slice58 becomes (slice88 & ~slice58) ^
        // slice129, and the result is folded into slice35.
        state.slice58 = (state.slice88 & ~state.slice58);
        state.slice58 = (state.slice129 ^ state.slice58);
        state.slice35 = (state.slice58 ^ state.slice35);
        state.slice161 = (state.slice35 | state.slice161);
        state.slice161 = (state.slice133 ^ state.slice161);
        state.slice161 = (state.slice161 & state.slice43);
        state.slice65 = (state.slice65 & ~state.slice35);
        state.slice65 = (state.slice108 ^ state.slice65);
        state.slice75 = (state.slice35 | state.slice75);
        state.slice75 = (state.slice97 ^ state.slice75);
        // slice97 = slice19 & ~slice35, so slice19 & ~slice97 in slice108 equals slice19 &
        // slice35. slice108 is then ORed with slice27 twice, into slice58 and into itself, and the
        // latter is ANDed with slice57.
        state.slice97 = (state.slice19 & ~state.slice35);
        state.slice108 = (state.slice19 & ~state.slice97);
        state.slice133 = (state.slice3 | state.slice108);
        state.slice58 = (state.slice27 | state.slice108);
        state.slice108 = (state.slice27 | state.slice108);
        state.slice108 = (state.slice57 & state.slice108);
        // (slice97 & ~slice27) ^ slice97 equals slice97 & slice27. For slice97=1, slice27=0 gives
        // 1 ^ 1 = 0, and slice27=1 gives 0 ^ 1 = 1.
        state.slice129 = (state.slice97 & ~state.slice27);
        state.slice129 = (state.slice97 ^ state.slice129);
        state.slice129 = (state.slice57 & state.slice129);
        state.slice157 = (state.slice157 & ~state.slice35);
        state.slice157 = (state.slice152 ^ state.slice157);
        state.slice161 = (state.slice157 ^ state.slice161);
        // slice161 is folded into slice6, whose incoming value was a mask in the early chains.
        // Next, (slice6 | slice122) ^ slice122 equals slice6 & ~slice122, and that value is ANDed
        // with slice60 twice.
        state.slice6 = (state.slice161 ^ state.slice6);
        state.slice161 = (state.slice6 | state.slice122);
        state.slice161 = (state.slice122 ^ state.slice161);
        state.slice157 = (state.slice161 & state.slice60);
        state.slice161 = (state.slice161 & state.slice60);
        state.slice152 = (state.slice60 & ~state.slice6);
        state.slice152 = (state.slice52 & ~state.slice152);
        state.slice88 = (state.slice6 | state.slice122);
        state.slice153 = (state.slice88 & ~state.slice60);
        state.slice88 = (state.slice60 | state.slice88);
        state.slice114 = (state.slice35 ^ state.slice27);
        state.slice114 = (state.slice57 & state.slice114);
        state.slice160 = (state.slice35 & ~state.slice27);
        state.slice160 = (state.slice19 ^ state.slice160);
        state.slice160 = (state.slice57 & ~state.slice160);
        state.slice160 = (state.slice19 ^ state.slice160);
        state.slice160 = (state.slice3 | state.slice160);
        state.slice160 = (state.slice129 ^ state.slice160);
        state.slice160 = (state.slice160 & ~state.slice11);
        state.slice130 = (state.slice35 | state.slice130);
        state.slice130 = (state.slice59 ^ state.slice130);
        state.slice130 = (state.slice43 & ~state.slice130);
        state.slice130 = (state.slice65 ^ state.slice130);
        // slice130 is folded into slice135. slice135 then masks several words before they are
        // folded into slice39, slice45, slice134 and slice33.
        state.slice135 = (state.slice130 ^ state.slice135);
        state.slice151 = (state.slice151 & ~state.slice135);
        state.slice151 = (state.slice13 ^ state.slice151);
        state.slice39 = (state.slice151 ^ state.slice39);
        state.slice101 = (state.slice101 & ~state.slice135);
        state.slice101 = (state.slice164 ^ state.slice101);
        // slice45 takes its second XOR of the call, on top of the chain result it gained at the
        // start.
        state.slice45 = (state.slice101 ^ state.slice45);
        state.slice101 = (state.slice2 & ~state.slice135);
        state.slice112 = (state.slice135 | state.slice112);
        state.slice112 = (state.slice162 ^ state.slice112);
        state.slice134 = (state.slice112 ^ state.slice134);
        state.slice33 = (state.slice135 | state.slice33);
        state.slice33 = (state.slice150 ^ state.slice33);
        // slice33 ends with an XOR of slice43, the value formed by the second early chain.
        state.slice33 = (state.slice33 ^ state.slice43);
        state.slice125 = (state.slice125 & ~state.slice135);
        state.slice76 = (state.slice35 | state.slice76);
        state.slice76 = (state.slice107 ^ state.slice76);
        state.slice76 = (state.slice76 & state.slice43);
        // slice35 ^ slice19 is folded into slice159, and that result is used both XORed and ORed
        // with slice57.
        state.slice107 = (state.slice35 ^ state.slice19);
        state.slice159 = (state.slice107 ^ state.slice159);
        state.slice150 = (state.slice159 ^ state.slice57);
        state.slice159 = (state.slice57 | state.slice159);
        state.slice112 = (state.slice35 & ~state.slice19);
        state.slice162 = (state.slice112 ^ state.slice27);
        state.slice162 = (state.slice162 ^ state.slice57);
        state.slice93 = (state.slice112 ^ state.slice93);
        state.slice108 = (state.slice93 ^ state.slice108);
        state.slice108 = (state.slice108 & ~state.slice3);
        state.slice164 = (state.slice112 & ~state.slice27);
        state.slice151 = (state.slice112 & ~state.slice27);
        state.slice151 = (state.slice97 ^ state.slice151);
        state.slice58 = (state.slice112 ^ state.slice58);
        state.slice13 = (state.slice57 & ~state.slice58);
        state.slice13 = (state.slice151 ^ state.slice13);
        state.slice108 = (state.slice13 ^ state.slice108);
        state.slice58 = (state.slice57 & state.slice58);
        // slice35 & ~slice27 is computed into slice13 twice, because the first copy is consumed
        // before the second is needed.
        state.slice13 = (state.slice35 & ~state.slice27);
        state.slice13 = (state.slice97 ^ state.slice13);
        state.slice114 = (state.slice13 ^ state.slice114);
        state.slice114 = (state.slice114 & ~state.slice3);
        state.slice13 = (state.slice35 & ~state.slice27);
        state.slice13 = (state.slice57 & ~state.slice13);
        state.slice151 = (state.slice27 | state.slice35);
        state.slice151 = (state.slice97 ^ state.slice151);
        // The call ends here. Every field written in the method keeps whatever it last took,
        // scratch values included, and these are the values the next reader of the state sees.
        state.slice130 = (state.slice151 | state.slice57);
    }
}
