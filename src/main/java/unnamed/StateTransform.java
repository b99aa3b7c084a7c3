/*
 * Advances a bitsliced boolean circuit whose every word lives in a shared BitsliceState object,
 * using one long straight-line run of statements per call. StateTransform keeps only a reference
 * to that object. process rewrites dozens of its words with AND, OR, XOR and AND-NOT, and often
 * reads a word that an earlier statement in the same call has just overwritten. Every operation is
 * bitwise, so each bit position evolves on its own and no carries pass between positions. The
 * state is the only channel in or out: each call starts from what the previous call left behind,
 * so the number and order of calls on a shared state fix its contents.
 */
package unnamed;

/**
 * Implements BlockTransform through process alone. An instance holds nothing but the state
 * reference, so two instances built on the same BitsliceState act on the very same words.
 */
final class StateTransform implements BlockTransform
{
	/**
	 * The caller's BitsliceState object itself. Each change process makes is visible to every
	 * other holder of the object, and the next call starts from those changed words.
	 */
	private BitsliceState state;
	
	/**
	 * Stores the given object as is, not a copy. A null argument is accepted here, but then the
	 * first statement of process throws NullPointerException.
	 */
	StateTransform(BitsliceState state)
	{
		this.state = state;
	}
	
	// One step of a bitsliced boolean circuit over the shared state; the buffers are not touched.
	@Override
	public final void process(byte[] input, byte[] output)
	{
		// Statements of the form x ^= value fold a result into the word's earlier contents, while
		// x = value discards them; most words play both roles at different points. The run takes
		// no lock, so calls on one state object must not overlap. Null buffers are accepted, since
		// they are never dereferenced.
		state.w160 ^= state.w120;
		state.w160 ^= state.w25;
		state.w148 ^= state.w160;
		// w121 is masked by w25 and mixed with w150 before the next line overwrites w150; swapping
		// the two lines would feed the new w150 into w121.
		state.w121 &= state.w25;
		state.w121 ^= state.w150;
		state.w150 = state.w1 ^ state.w55;
		state.w160 = state.w150 ^ state.w39;
		// This line and the next give w39 & ~w150. With w39 = 1100 and w150 = 1010, the OR is
		// 1110, and XOR with 1010 leaves 0100.
		state.w120 = state.w39 | state.w150;
		state.w120 ^= state.w150;
		state.w73 ^= state.w120;
		// w120 is rebuilt from w39 | w150 because the previous XOR consumed it. The AND-NOT then
		// keeps only the lanes where w63 is 0.
		state.w120 = state.w39 | state.w150;
		state.w120 &= ~state.w63;
		state.w120 ^= state.w155;
		state.w145 ^= state.w120;
		// x & ~y keeps the bits of x where y is 0, so operand order matters: w1 & ~w39 is not w39
		// & ~w1.
		state.w120 = state.w1 & ~state.w39;
		state.w120 ^= state.w55;
		state.w120 |= state.w63;
		state.w120 ^= state.w138;
		state.w120 |= state.w47;
		state.w120 ^= state.w73;
		// w73 was folded into w120 just above; only after that read is it free to be reused here
		// for a new expression.
		state.w73 = state.w1 ^ state.w17;
		state.w73 &= state.w25;
		state.w73 ^= state.w147;
		// Inverts the value just built in w73 and masks it with w63, so every lane where w63 is 0
		// ends at 0 whatever w73 held.
		state.w73 = state.w63 & ~state.w73;
		state.w73 ^= state.w121;
		state.w99 ^= state.w73;
		// w26 takes the updated w99, and the next two lines derive scratch values from the new
		// w26, so they must stay after this update.
		state.w26 ^= state.w99;
		state.w99 = state.w26 & ~state.w42;
		state.w73 = state.w42 | state.w26;
		// w147 = w55 & w1 serves below both as a value and as a mask. It is rewritten as w55 &
		// ~w147 only after its last reader in this form has run.
		state.w147 = state.w55 & state.w1;
		state.w138 = state.w147 & state.w63;
		state.w138 ^= state.w141;
		state.w138 &= ~state.w47;
		state.w135 ^= state.w147;
		state.w70 ^= state.w135;
		state.w70 |= state.w47;
		state.w135 = state.w147 & ~state.w39;
		state.w135 ^= state.w150;
		state.w135 |= state.w63;
		state.w135 ^= state.w160;
		state.w85 ^= state.w135;
		state.w85 |= state.w31;
		state.w85 ^= state.w72;
		state.w58 ^= state.w85;
		state.w85 = state.w42 & ~state.w58;
		state.w72 = state.w26 & ~state.w58;
		state.w135 = state.w39 | state.w147;
		state.w135 ^= state.w91;
		// With the next line, w91 becomes (w147 & ~w39) ^ w147, which equals w147 & w39. For w147
		// = 1010 and w39 = 1100, that is 0010 ^ 1010 = 1000.
		state.w91 = state.w147 & ~state.w39;
		state.w91 ^= state.w147;
		state.w150 = state.w91 & ~state.w63;
		state.w150 ^= state.w89;
		state.w138 ^= state.w150;
		state.w138 |= state.w31;
		state.w138 ^= state.w120;
		// w60 is updated here, and the block that follows forms many mixes of w6, w14, w38 and
		// w60, each of which must see this new w60.
		state.w60 ^= state.w138;
		state.w138 = state.w6 & state.w60;
		state.w120 = state.w6 & ~state.w60;
		state.w120 &= state.w14;
		state.w120 ^= state.w60;
		state.w111 ^= state.w60;
		state.w150 = state.w60 & ~state.w38;
		// w89 and w150 receive the same value here. w150 goes on through further steps, while w89
		// is kept for a later OR with w30.
		state.w89 = state.w6 & state.w150;
		state.w150 = state.w6 & state.w150;
		state.w150 ^= state.w60;
		state.w161 ^= state.w150;
		state.w150 &= ~state.w14;
		state.w150 ^= state.w60;
		state.w141 = state.w38 & ~state.w60;
		state.w155 = state.w6 & state.w141;
		state.w155 ^= state.w141;
		state.w155 &= ~state.w14;
		state.w141 = state.w6 & state.w141;
		state.w141 = state.w14 & ~state.w141;
		state.w141 ^= state.w111;
		// w111 changes meaning several times in this block: first w38 | w60, later w38 & w60. Each
		// reader uses whatever w111 held at that point.
		state.w111 = state.w38 | state.w60;
		state.w106 = state.w6 & ~state.w111;
		state.w138 ^= state.w111;
		state.w138 = state.w14 & ~state.w138;
		state.w132 = state.w111 & ~state.w60;
		state.w132 = state.w6 & ~state.w132;
		state.w132 ^= state.w111;
		state.w111 = state.w38 & state.w60;
		state.w97 = state.w111 ^ state.w6;
		state.w97 |= state.w14;
		state.w108 = state.w60 & ~state.w111;
		state.w110 = state.w6 & ~state.w108;
		state.w66 = state.w110 & state.w14;
		state.w110 = state.w14 | state.w110;
		state.w110 ^= state.w159;
		state.w108 = state.w6 & ~state.w108;
		state.w108 ^= state.w111;
		state.w97 ^= state.w108;
		state.w92 ^= state.w111;
		state.w92 &= state.w14;
		state.w92 ^= state.w159;
		// w159 was read as an XOR operand above with its entry value and is reassigned to w38 ^
		// w60 only afterwards.
		state.w159 = state.w38 ^ state.w60;
		state.w136 = state.w6 & ~state.w159;
		state.w136 ^= state.w111;
		state.w138 ^= state.w136;
		state.w159 ^= state.w6;
		state.w66 ^= state.w159;
		state.w157 ^= state.w91;
		state.w157 |= state.w47;
		state.w157 ^= state.w109;
		state.w157 &= ~state.w31;
		state.w157 ^= state.w145;
		// w10 accumulates a value built from w91, w109, w47, w31 and w145, all of them set or
		// updated earlier in this call.
		state.w10 ^= state.w157;
		// The last read of w147 in its w55 & w1 form, folded into the new value that feeds w154
		// and w70.
		state.w147 = state.w55 & ~state.w147;
		state.w147 |= state.w39;
		state.w147 ^= state.w154;
		state.w154 = state.w63 & ~state.w147;
		state.w154 ^= state.w160;
		state.w64 ^= state.w154;
		state.w147 &= ~state.w63;
		state.w147 ^= state.w135;
		state.w70 ^= state.w147;
		state.w70 &= ~state.w31;
		state.w70 ^= state.w64;
		// w8 is updated first; the following lines derive from the new w8 the combinations with
		// w32 that are read further down.
		state.w8 ^= state.w70;
		state.w70 = state.w8 & ~state.w32;
		state.w64 = state.w8 & state.w32;
		// w147 and w135 start equal here and then receive different updates further on, so they
		// are separate words.
		state.w147 = state.w64 & ~state.w24;
		state.w135 = state.w64 & ~state.w24;
		state.w154 = state.w8 & state.w32;
		state.w160 = state.w8 & ~state.w32;
		// (w8 & ~w32) ^ w32 equals w8 | w32: in a lane where w32 is 1 the result is 1, and
		// otherwise it is w8.
		state.w160 ^= state.w32;
		state.w157 = state.w8 & state.w32;
		state.w145 = state.w8 & ~state.w32;
		// A fresh scratch value from w9 and w1 that feeds w126 here and w67 further down before
		// w109 is reassigned.
		state.w109 = state.w9 & ~state.w1;
		state.w126 ^= state.w109;
		state.w126 &= ~state.w63;
		state.w126 ^= state.w121;
		state.w151 ^= state.w126;
		// w30 accumulates w151 and then drives a run of masks with w0 and w54; every following
		// line reads this new w30.
		state.w30 ^= state.w151;
		state.w89 |= state.w30;
		state.w89 ^= state.w120;
		state.w132 |= state.w30;
		state.w132 ^= state.w108;
		state.w155 |= state.w30;
		state.w155 ^= state.w97;
		state.w143 ^= state.w30;
		state.w97 = state.w0 | state.w30;
		// (w0 | w30) & ~w30 reduces to w0 & ~w30, since lanes set only by w30 are cleared again.
		state.w108 = state.w97 & ~state.w30;
		state.w120 = state.w54 & ~state.w108;
		state.w120 ^= state.w0;
		state.w151 = state.w54 & ~state.w97;
		state.w151 ^= state.w97;
		state.w126 = state.w54 & ~state.w97;
		// w121 = w0 & w30. w91, w159 and w136 below all start from w54 & w121 and differ only in
		// what is XORed in next.
		state.w121 = state.w0 & state.w30;
		state.w91 = state.w54 & state.w121;
		state.w91 ^= state.w0;
		state.w159 = state.w54 & state.w121;
		state.w136 = state.w54 & state.w121;
		state.w136 ^= state.w30;
		// w81 = w0 & ~w30 is read by several words before the end of the group replaces it with
		// w54 & w81.
		state.w81 = state.w0 & ~state.w30;
		state.w126 ^= state.w81;
		state.w119 = state.w54 & state.w81;
		state.w77 = state.w81 ^ state.w54;
		state.w87 = state.w54 & state.w81;
		state.w87 ^= state.w30;
		state.w96 = state.w54 & state.w81;
		state.w163 = state.w54 & state.w81;
		state.w163 ^= state.w121;
		state.w81 = state.w54 & state.w81;
		state.w111 &= ~state.w30;
		state.w111 ^= state.w106;
		state.w106 = state.w54 & state.w30;
		state.w106 ^= state.w121;
		state.w164 = state.w30 & ~state.w0;
		state.w119 ^= state.w164;
		state.w164 = state.w54 & state.w164;
		state.w138 |= state.w30;
		state.w138 ^= state.w141;
		state.w141 = state.w54 & state.w30;
		state.w141 ^= state.w0;
		state.w161 &= ~state.w30;
		state.w161 ^= state.w92;
		state.w110 &= ~state.w30;
		state.w110 ^= state.w66;
		// w66 is reassigned to w0 ^ w30 only after its previous value was folded into w110 above.
		state.w66 = state.w0 ^ state.w30;
		state.w92 = state.w54 & ~state.w66;
		state.w164 ^= state.w66;
		state.w96 ^= state.w66;
		state.w66 = state.w54 & ~state.w66;
		state.w66 ^= state.w0;
		state.w150 &= ~state.w30;
		state.w150 ^= state.w83;
		state.w67 ^= state.w109;
		state.w122 ^= state.w67;
		state.w95 ^= state.w122;
		state.w95 = state.w33 & ~state.w95;
		state.w95 ^= state.w13;
		// w40 accumulates. The four words then set to w24 & ~w40 or w40 | w24 form two equal pairs
		// that are later updated apart.
		state.w40 ^= state.w95;
		state.w95 = state.w24 & ~state.w40;
		state.w13 = state.w24 & ~state.w40;
		state.w122 = state.w40 | state.w24;
		state.w67 = state.w40 | state.w24;
		// This line and the next give w17 & ~w1. With w17 = 1100 and w1 = 1010, the OR is 1110 and
		// XOR with w1 leaves 0100; w25 then masks the result.
		state.w109 = state.w17 | state.w1;
		state.w109 ^= state.w1;
		state.w109 &= state.w25;
		state.w109 ^= state.w156;
		state.w90 ^= state.w109;
		state.w90 = state.w33 & ~state.w90;
		state.w90 ^= state.w148;
		state.w12 ^= state.w90;
		state.w104 &= ~state.w2;
		state.w104 ^= state.w139;
		state.w80 ^= state.w104;
		state.w80 |= state.w56;
		state.w80 ^= state.w124;
		// w37 accumulates the chain from w104, w80 and w124, and most lines of the following block
		// mask or combine other words with this new w37.
		state.w37 ^= state.w80;
		// Here and below, words are updated in place with w37, then XORed with a partner and
		// masked with w61 or w130. The order inside each group of three lines fixes the result.
		state.w68 &= state.w37;
		state.w68 ^= state.w18;
		state.w68 |= state.w61;
		state.w18 = state.w37 & state.w75;
		state.w18 ^= state.w65;
		state.w18 |= state.w130;
		state.w140 = state.w37 & state.w140;
		state.w140 ^= state.w94;
		state.w78 = state.w37 & ~state.w78;
		state.w78 ^= state.w128;
		state.w74 &= state.w37;
		state.w74 ^= state.w76;
		state.w74 |= state.w61;
		state.w76 = state.w37 & ~state.w118;
		state.w76 ^= state.w79;
		state.w18 ^= state.w76;
		state.w75 = state.w37 & state.w75;
		state.w75 ^= state.w144;
		state.w75 |= state.w130;
		state.w125 = state.w37 & state.w125;
		state.w125 ^= state.w71;
		state.w125 &= ~state.w61;
		state.w84 = state.w37 & ~state.w84;
		state.w84 ^= state.w69;
		state.w68 ^= state.w84;
		// w16 accumulates w68, and w68 is then reused as scratch for w32 & w16 in the block that
		// combines w8, w16, w32, w24 and w0.
		state.w16 ^= state.w68;
		state.w68 = state.w32 & state.w16;
		state.w157 ^= state.w68;
		state.w157 |= state.w24;
		// w84 passes through three forms in a row, each line reading the form set by the one
		// before.
		state.w84 = state.w32 & ~state.w68;
		state.w84 = state.w8 & ~state.w84;
		state.w84 ^= state.w68;
		state.w69 = state.w8 & state.w68;
		state.w71 = state.w8 & state.w16;
		state.w144 = state.w71 & ~state.w24;
		state.w144 ^= state.w160;
		state.w71 |= state.w24;
		state.w76 = state.w32 & ~state.w16;
		state.w76 ^= state.w8;
		state.w135 ^= state.w76;
		state.w135 &= ~state.w0;
		state.w79 = state.w16 & ~state.w32;
		state.w128 = state.w8 & state.w79;
		state.w128 ^= state.w68;
		state.w128 |= state.w24;
		state.w128 ^= state.w84;
		state.w154 ^= state.w79;
		state.w84 = state.w154 & ~state.w24;
		state.w84 ^= state.w70;
		state.w84 &= ~state.w0;
		state.w84 ^= state.w144;
		state.w154 = state.w24 & ~state.w154;
		state.w154 ^= state.w70;
		state.w154 |= state.w0;
		state.w144 = state.w79 & ~state.w0;
		state.w79 = state.w79 | state.w24;
		state.w68 = state.w16 | state.w32;
		state.w94 = state.w68 ^ state.w8;
		state.w157 ^= state.w94;
		state.w94 = state.w68 & ~state.w32;
		state.w145 ^= state.w94;
		state.w65 = state.w145 | state.w24;
		state.w65 ^= state.w64;
		state.w65 &= ~state.w0;
		state.w145 |= state.w24;
		state.w145 ^= state.w76;
		state.w154 ^= state.w145;
		state.w145 = state.w8 & ~state.w68;
		state.w145 ^= state.w68;
		state.w145 = state.w24 & ~state.w145;
		state.w145 ^= state.w160;
		state.w144 ^= state.w145;
		// w145 = w16 ^ w32 is XORed into w71, w147 and w69 below, each of which carries its own
		// earlier value from this block.
		state.w145 = state.w16 ^ state.w32;
		state.w160 = state.w8 & state.w145;
		state.w160 ^= state.w94;
		state.w79 ^= state.w160;
		state.w79 &= ~state.w0;
		state.w79 ^= state.w128;
		state.w71 ^= state.w145;
		state.w135 ^= state.w71;
		state.w147 ^= state.w145;
		state.w147 |= state.w0;
		state.w147 ^= state.w157;
		state.w69 ^= state.w145;
		state.w69 &= state.w24;
		state.w69 ^= state.w70;
		state.w65 ^= state.w69;
		state.w115 = state.w37 & state.w115;
		state.w115 ^= state.w131;
		state.w75 ^= state.w115;
		state.w118 = state.w37 & ~state.w118;
		state.w118 ^= state.w133;
		state.w118 |= state.w130;
		state.w107 = state.w37 & ~state.w107;
		state.w107 ^= state.w114;
		state.w107 &= ~state.w61;
		state.w107 ^= state.w78;
		// w22 accumulates w107 and then gates w111, w89, w132 and w161, whose results are folded
		// into w29, w33, w51 and w55.
		state.w22 ^= state.w107;
		state.w111 = state.w22 & ~state.w111;
		state.w111 ^= state.w110;
		state.w29 ^= state.w111;
		state.w89 &= state.w22;
		state.w89 ^= state.w150;
		state.w33 ^= state.w89;
		state.w132 = state.w22 & ~state.w132;
		state.w132 ^= state.w138;
		state.w51 ^= state.w132;
		state.w161 = state.w22 & ~state.w161;
		state.w161 ^= state.w155;
		state.w55 ^= state.w161;
		state.w117 = state.w37 & ~state.w117;
		state.w117 ^= state.w142;
		state.w118 ^= state.w117;
		state.w117 = state.w59 & state.w118;
		state.w117 ^= state.w75;
		// w62 accumulates and then selects, through AND-NOT and OR, among words prepared from w0,
		// w30 and w54 earlier in this call.
		state.w62 ^= state.w117;
		state.w117 = state.w163 & ~state.w62;
		state.w117 ^= state.w66;
		state.w117 = state.w38 & ~state.w117;
		state.w66 = state.w120 & ~state.w62;
		state.w66 ^= state.w136;
		state.w97 &= ~state.w62;
		state.w97 ^= state.w91;
		state.w97 = state.w38 & ~state.w97;
		state.w87 &= ~state.w62;
		state.w87 ^= state.w120;
		state.w91 = state.w62 & ~state.w119;
		state.w91 ^= state.w121;
		state.w151 &= ~state.w62;
		state.w151 ^= state.w30;
		state.w97 ^= state.w151;
		state.w97 |= state.w46;
		state.w151 = state.w120 & ~state.w62;
		state.w151 ^= state.w163;
		state.w151 &= state.w38;
		state.w141 |= state.w62;
		state.w141 ^= state.w77;
		state.w151 ^= state.w141;
		state.w97 ^= state.w151;
		state.w11 ^= state.w97;
		state.w65 &= ~state.w62;
		state.w65 ^= state.w154;
		// After w31 is updated, the next lines form mixes of w31 and w55. w65 is the OR, w97 and
		// w77 are w31 & ~w55, w151 is the AND, w141 and w142 are w55 & ~w31, and w136 is the XOR.
		state.w31 ^= state.w65;
		state.w65 = state.w31 | state.w55;
		state.w97 = state.w65 & ~state.w55;
		state.w151 = state.w55 & state.w31;
		state.w141 = state.w55 & ~state.w151;
		state.w77 = state.w31 & ~state.w55;
		state.w136 = state.w31 ^ state.w55;
		state.w142 = state.w55 & ~state.w31;
		state.w96 &= ~state.w62;
		state.w96 ^= state.w108;
		state.w108 = state.w62 | state.w164;
		state.w108 ^= state.w126;
		state.w108 = state.w38 & ~state.w108;
		state.w108 ^= state.w87;
		state.w84 |= state.w62;
		state.w84 ^= state.w135;
		state.w84 ^= state.w130;
		state.w135 = state.w62 & ~state.w0;
		state.w135 ^= state.w163;
		state.w135 &= state.w38;
		state.w135 ^= state.w91;
		state.w135 |= state.w46;
		state.w135 ^= state.w108;
		// w9 accumulates w135. w9 was read near the top as w9 & ~w1, so that read used its entry
		// value.
		state.w9 ^= state.w135;
		state.w159 &= ~state.w62;
		state.w159 ^= state.w81;
		state.w159 = state.w38 & ~state.w159;
		state.w159 ^= state.w66;
		state.w106 |= state.w62;
		state.w106 ^= state.w119;
		state.w117 ^= state.w106;
		state.w79 = state.w62 & ~state.w79;
		state.w79 ^= state.w154;
		state.w27 ^= state.w79;
		state.w79 = state.w0 & ~state.w62;
		state.w79 ^= state.w143;
		state.w79 = state.w38 & ~state.w79;
		state.w144 &= ~state.w62;
		state.w144 ^= state.w147;
		state.w41 ^= state.w144;
		// w144, w147, w154, w119 and w66 all take w33 & w41, and w143 takes w33 & ~w41. They are
		// changed separately later, so each is a distinct word.
		state.w144 = state.w33 & state.w41;
		state.w147 = state.w33 & state.w41;
		state.w143 = state.w33 & ~state.w41;
		state.w154 = state.w33 & state.w41;
		// With the next line, (w33 & ~w41) ^ w41 equals w33 | w41, because lanes with w41 = 1 come
		// out 1.
		state.w106 = state.w33 & ~state.w41;
		state.w106 ^= state.w41;
		state.w119 = state.w33 & state.w41;
		state.w66 = state.w33 & state.w41;
		state.w120 |= state.w62;
		state.w120 ^= state.w92;
		state.w79 ^= state.w120;
		state.w79 &= ~state.w46;
		state.w79 ^= state.w159;
		// w61 accumulates w79, and w79 is then reused for w61 ^ w31. That new value is masked by
		// w23 only after w23 is updated further down.
		state.w61 ^= state.w79;
		state.w79 = state.w61 ^ state.w31;
		state.w121 |= state.w62;
		state.w121 ^= state.w164;
		state.w121 = state.w38 & ~state.w121;
		state.w121 ^= state.w96;
		state.w121 |= state.w46;
		state.w121 ^= state.w117;
		state.w121 ^= state.w59;
		state.w118 |= state.w59;
		state.w118 ^= state.w75;
		state.w52 ^= state.w118;
		// This line and the next two give w52 | (w36 & ~w28): lanes with w52 = 1 end at 1, and the
		// others keep w36 & ~w28.
		state.w118 = state.w28 | state.w52;
		state.w118 = state.w36 & ~state.w118;
		state.w118 ^= state.w52;
		state.w75 = state.w52 & ~state.w28;
		// w52 & ~(w52 & ~w28) reduces to w52 & w28.
		state.w117 = state.w52 & ~state.w75;
		state.w96 = state.w44 | state.w117;
		state.w164 = state.w36 & state.w75;
		state.w164 ^= state.w75;
		state.w152 ^= state.w75;
		state.w152 &= ~state.w44;
		state.w152 ^= state.w123;
		// Many terms in this block end with an AND by w6 and a mask with w60, so the values of w6
		// and w60 at this point decide which lanes contribute.
		state.w152 = state.w6 & state.w152;
		state.w159 = state.w36 & state.w75;
		state.w129 ^= state.w75;
		state.w152 ^= state.w129;
		state.w152 &= ~state.w60;
		state.w129 = state.w36 & ~state.w52;
		state.w102 ^= state.w52;
		state.w102 &= ~state.w44;
		state.w102 ^= state.w52;
		state.w102 = state.w6 & state.w102;
		state.w102 ^= state.w118;
		state.w102 |= state.w60;
		state.w118 = state.w52 & ~state.w44;
		state.w118 ^= state.w164;
		state.w118 = state.w6 & state.w118;
		state.w118 ^= state.w112;
		state.w118 |= state.w60;
		state.w112 = state.w28 & ~state.w52;
		state.w120 = state.w36 & ~state.w112;
		state.w120 ^= state.w52;
		state.w120 |= state.w44;
		state.w120 ^= state.w159;
		state.w120 = state.w6 & state.w120;
		state.w159 = state.w36 & ~state.w112;
		state.w159 &= ~state.w44;
		state.w92 = state.w112 & ~state.w44;
		state.w112 = state.w36 & state.w112;
		state.w112 ^= state.w28;
		state.w112 = state.w112 & state.w44;
		// The last of four forms of w112 inverts the masked value and ANDs it with w6, so lanes
		// where w6 is 0 always end at 0.
		state.w112 = state.w6 & ~state.w112;
		state.w81 = state.w28 & state.w52;
		state.w135 = state.w36 & state.w81;
		state.w135 ^= state.w52;
		state.w135 &= ~state.w44;
		state.w135 ^= state.w164;
		state.w135 = state.w6 & ~state.w135;
		state.w81 ^= state.w36;
		state.w81 &= state.w44;
		state.w81 ^= state.w123;
		state.w81 = state.w6 & state.w81;
		// w123 was read above in its earlier form as an XOR operand and is only now replaced by
		// w28 ^ w52.
		state.w123 = state.w28 ^ state.w52;
		state.w164 = state.w36 & ~state.w123;
		state.w164 ^= state.w117;
		state.w96 ^= state.w164;
		state.w81 ^= state.w96;
		state.w96 = state.w123 ^ state.w36;
		state.w164 = state.w96 ^ state.w44;
		state.w112 ^= state.w164;
		state.w102 ^= state.w112;
		// w3 accumulates w102 and then masks w106, so w106 reflects the updated w3.
		state.w3 ^= state.w102;
		state.w106 &= ~state.w3;
		state.w102 = state.w3 & state.w33;
		state.w129 ^= state.w123;
		state.w159 ^= state.w129;
		state.w135 ^= state.w159;
		state.w118 ^= state.w135;
		// After w5 is updated, the next lines give the mixes of w5 and w51. w118 is the XOR, w135
		// the OR, w159 and w129 are both w5 & ~w51, w112 is the AND and w164 is w51 & ~w5.
		state.w5 ^= state.w118;
		state.w118 = state.w5 ^ state.w51;
		state.w135 = state.w5 | state.w51;
		state.w159 = state.w135 & ~state.w51;
		state.w129 = state.w5 & ~state.w51;
		state.w112 = state.w51 & state.w5;
		state.w164 = state.w51 & ~state.w112;
		state.w117 = state.w36 & state.w123;
		state.w117 ^= state.w75;
		state.w92 ^= state.w117;
		state.w117 = state.w6 & state.w92;
		state.w117 ^= state.w92;
		state.w117 |= state.w60;
		state.w117 ^= state.w81;
		// w23 accumulates w117, and the new w23 then clears the lanes of w79 where it is 1.
		state.w23 ^= state.w117;
		state.w79 &= ~state.w23;
		state.w117 = state.w36 & ~state.w123;
		state.w117 ^= state.w123;
		state.w117 |= state.w44;
		state.w117 ^= state.w96;
		state.w120 ^= state.w117;
		state.w152 ^= state.w120;
		// w17 accumulates w152. Every read of w17 in this call came earlier, so this change first
		// shows in the next call.
		state.w17 ^= state.w152;
		state.w127 = state.w37 & ~state.w127;
		state.w127 ^= state.w82;
		state.w125 ^= state.w127;
		// w4 accumulates w125. Below, w149, w134, w98, w100, w101, w103 and w158 each combine w4
		// with their own earlier value before being overwritten.
		state.w4 ^= state.w125;
		state.w149 = state.w4 | state.w149;
		state.w149 ^= state.w153;
		state.w149 = state.w12 & ~state.w149;
		// w153 = w26 & w4 feeds many terms such as w42 | w153 below and is replaced by w4 | w26
		// only after those.
		state.w153 = state.w26 & state.w4;
		state.w125 = state.w4 & ~state.w153;
		state.w127 = state.w42 | state.w125;
		state.w127 ^= state.w153;
		state.w82 = state.w58 | state.w127;
		state.w152 = state.w58 | state.w125;
		state.w73 ^= state.w125;
		state.w125 ^= state.w42;
		state.w120 = state.w42 | state.w153;
		state.w120 ^= state.w4;
		state.w99 ^= state.w153;
		state.w99 |= state.w58;
		state.w99 ^= state.w120;
		state.w120 = state.w42 | state.w153;
		state.w120 ^= state.w153;
		state.w120 |= state.w58;
		state.w117 = state.w42 | state.w153;
		state.w96 = state.w101 & state.w4;
		state.w96 ^= state.w158;
		state.w96 = state.w12 & ~state.w96;
		state.w123 = state.w4 & ~state.w42;
		state.w81 = state.w58 | state.w123;
		state.w81 ^= state.w125;
		state.w101 = state.w101 & ~state.w4;
		state.w101 ^= state.w137;
		state.w149 ^= state.w101;
		state.w158 = state.w4 | state.w158;
		state.w158 ^= state.w116;
		state.w116 = state.w26 & ~state.w4;
		state.w103 = state.w4 | state.w103;
		state.w103 ^= state.w146;
		state.w96 ^= state.w103;
		state.w134 = state.w134 & state.w4;
		state.w134 ^= state.w137;
		state.w137 = state.w26 ^ state.w4;
		state.w117 ^= state.w137;
		state.w117 &= ~state.w58;
		state.w103 = state.w137 & ~state.w42;
		state.w101 = state.w42 | state.w137;
		state.w101 ^= state.w116;
		state.w72 ^= state.w101;
		state.w101 = state.w137 & ~state.w42;
		state.w101 = state.w26 ^ state.w101;
		state.w98 = state.w98 & ~state.w4;
		state.w98 = state.w146 ^ state.w98;
		state.w98 = state.w12 & state.w98;
		state.w98 = state.w158 ^ state.w98;
		state.w158 = state.w58 & ~state.w98;
		state.w158 ^= state.w149;
		state.w63 ^= state.w158;
		state.w98 = state.w98 & ~state.w58;
		state.w98 ^= state.w149;
		// w53 accumulates w98. Then w98, w149 and w158 all start from w53 | w29, and the XOR
		// reduces w158 to w53 & ~w29.
		state.w53 ^= state.w98;
		state.w98 = state.w53 | state.w29;
		state.w149 = state.w53 | state.w29;
		state.w158 = state.w53 | state.w29;
		state.w158 ^= state.w29;
		state.w146 = state.w29 ^ state.w53;
		state.w100 = state.w100 & ~state.w4;
		state.w100 = state.w162 ^ state.w100;
		state.w100 = state.w12 & state.w100;
		state.w100 = state.w134 ^ state.w100;
		state.w134 = state.w58 | state.w100;
		state.w134 = state.w96 ^ state.w134;
		// w35 accumulates, after which w3 and w35 are combined into many masks with w11.
		state.w35 = state.w134 ^ state.w35;
		state.w134 = state.w3 & ~state.w35;
		// w3 & ~(w3 & ~w35) equals w3 & w35. With w3 = 1100 and w35 = 1010, w134 is 0100 and w162
		// is 1000.
		state.w162 = state.w3 & ~state.w134;
		state.w116 = state.w35 & state.w3;
		state.w125 = state.w35 & ~state.w3;
		state.w92 = state.w3 | state.w125;
		state.w75 = state.w125 & state.w11;
		state.w108 = state.w125 & state.w11;
		state.w91 = state.w35 ^ state.w3;
		state.w163 = state.w35 | state.w3;
		state.w87 = state.w11 & ~state.w163;
		state.w126 = state.w11 & ~state.w163;
		state.w161 = state.w163 & state.w11;
		state.w100 = state.w100 & state.w58;
		state.w100 = state.w96 ^ state.w100;
		state.w49 = state.w100 ^ state.w49;
		// w100 is rebuilt several times from w4, w26, w42, w137 and w153, and each form is read
		// into another word before the next assignment.
		state.w100 = state.w4 & ~state.w42;
		state.w100 = state.w137 ^ state.w100;
		state.w120 = state.w100 ^ state.w120;
		state.w100 = state.w4 & ~state.w26;
		state.w96 = state.w100 & ~state.w42;
		state.w96 = state.w153 ^ state.w96;
		state.w155 = state.w100 & ~state.w42;
		state.w155 = state.w100 ^ state.w155;
		state.w117 = state.w155 ^ state.w117;
		state.w100 = state.w100 & ~state.w42;
		state.w100 = state.w137 ^ state.w100;
		state.w82 = state.w100 ^ state.w82;
		state.w100 = state.w4 & ~state.w42;
		state.w100 = state.w153 ^ state.w100;
		state.w100 = state.w100 & ~state.w58;
		// From here on, w153 holds w4 | w26, and the following lines derive w137, w123, w155,
		// w152, w127, w132 and w103 from it and w58.
		state.w153 = state.w4 | state.w26;
		state.w100 = state.w153 ^ state.w100;
		state.w137 = state.w153 & ~state.w42;
		state.w137 = state.w153 ^ state.w137;
		state.w137 = state.w58 & state.w137;
		state.w137 = state.w123 ^ state.w137;
		state.w123 = state.w42 | state.w153;
		state.w123 = state.w153 ^ state.w123;
		state.w155 = state.w58 | state.w123;
		state.w155 = state.w127 ^ state.w155;
		state.w152 = state.w123 ^ state.w152;
		state.w127 = state.w123 & state.w58;
		state.w132 = state.w153 & ~state.w4;
		state.w85 = state.w132 ^ state.w85;
		state.w127 = state.w132 ^ state.w127;
		state.w132 = state.w58 | state.w132;
		state.w132 = state.w123 ^ state.w132;
		state.w103 = state.w153 ^ state.w103;
		state.w103 = state.w58 | state.w103;
		state.w103 = state.w73 ^ state.w103;
		state.w93 = state.w37 & ~state.w93;
		state.w93 = state.w88 ^ state.w93;
		state.w74 = state.w93 ^ state.w74;
		// w2 accumulates. w74 then becomes (w26 & ~w2) ^ w2, which equals w2 | w26.
		state.w2 = state.w74 ^ state.w2;
		state.w74 = state.w26 & ~state.w2;
		state.w74 = state.w2 ^ state.w74;
		state.w93 = state.w2 & ~state.w40;
		state.w88 = state.w2 ^ state.w40;
		// Starts the block that mixes w2 with w24, w40, w10 and w32; its results feed w122, w95,
		// w13, w67, w89 and w110.
		state.w73 = state.w2 & ~state.w24;
		state.w153 = state.w73 & ~state.w40;
		state.w122 = state.w73 ^ state.w122;
		state.w122 = state.w32 & ~state.w122;
		state.w73 = state.w2 & ~state.w10;
		state.w123 = state.w40 | state.w2;
		state.w138 = state.w24 & state.w2;
		state.w89 = state.w138 & ~state.w40;
		state.w153 = state.w138 ^ state.w153;
		state.w153 = state.w32 | state.w153;
		state.w123 = state.w138 ^ state.w123;
		state.w123 = state.w123 ^ state.w32;
		state.w150 = state.w2 & ~state.w138;
		state.w111 = state.w40 | state.w150;
		state.w110 = state.w111 & ~state.w32;
		state.w111 = state.w111 | state.w32;
		state.w93 = state.w150 ^ state.w93;
		state.w107 = state.w138 & ~state.w32;
		state.w78 = state.w2 & ~state.w32;
		state.w114 = state.w24 & ~state.w2;
		state.w115 = state.w114 & ~state.w40;
		state.w131 = state.w114 & ~state.w40;
		state.w131 = state.w2 ^ state.w131;
		state.w131 = state.w32 & state.w131;
		state.w131 = state.w150 ^ state.w131;
		state.w95 = state.w114 ^ state.w95;
		state.w95 = state.w95 & ~state.w32;
		state.w114 = state.w24 | state.w2;
		state.w115 = state.w114 ^ state.w115;
		state.w78 = state.w115 ^ state.w78;
		state.w115 = state.w40 | state.w114;
		state.w115 = state.w138 ^ state.w115;
		state.w115 = state.w115 | state.w32;
		state.w115 = state.w114 ^ state.w115;
		state.w114 = state.w40 | state.w114;
		state.w122 = state.w114 ^ state.w122;
		state.w107 = state.w114 ^ state.w107;
		state.w114 = state.w114 | state.w32;
		state.w138 = state.w2 & ~state.w40;
		state.w69 = state.w138 & ~state.w32;
		state.w69 = state.w88 ^ state.w69;
		state.w88 = state.w24 ^ state.w2;
		state.w70 = state.w40 | state.w88;
		state.w70 = state.w70 | state.w32;
		state.w145 = state.w40 | state.w88;
		state.w145 = state.w2 ^ state.w145;
		state.w70 = state.w145 ^ state.w70;
		state.w13 = state.w88 ^ state.w13;
		state.w114 = state.w13 ^ state.w114;
		state.w13 = state.w88 & ~state.w40;
		state.w13 = state.w32 & state.w13;
		state.w13 = state.w138 ^ state.w13;
		state.w67 = state.w88 ^ state.w67;
		state.w95 = state.w67 ^ state.w95;
		state.w89 = state.w88 ^ state.w89;
		state.w153 = state.w89 ^ state.w153;
		// w88 ends as w24 ^ w2 ^ w40 before being folded into w110.
		state.w88 = state.w88 ^ state.w40;
		state.w110 = state.w88 ^ state.w110;
		state.w113 = state.w113 & ~state.w37;
		state.w113 = state.w133 ^ state.w113;
		// w130 becomes w113 & ~w130, so its earlier value acts only as a mask, and w113 was
		// rewritten on the line above.
		state.w130 = state.w113 & ~state.w130;
		state.w130 = state.w140 ^ state.w130;
		state.w140 = state.w59 & state.w130;
		state.w140 = state.w18 ^ state.w140;
		// w34 accumulates w140, and every later line that reads w34 sees this new value, including
		// the terms gated by w50 and w86.
		state.w34 = state.w140 ^ state.w34;
		state.w103 = state.w34 | state.w103;
		state.w103 = state.w85 ^ state.w103;
		state.w132 = state.w132 & ~state.w34;
		state.w132 = state.w127 ^ state.w132;
		state.w132 = state.w50 & ~state.w132;
		state.w127 = state.w26 & state.w34;
		state.w85 = state.w127 & ~state.w10;
		state.w140 = state.w34 | state.w2;
		state.w113 = state.w140 | state.w10;
		state.w133 = state.w140 & ~state.w2;
		state.w88 = state.w26 & ~state.w133;
		state.w89 = state.w26 & ~state.w133;
		state.w133 = state.w26 & ~state.w133;
		state.w133 = state.w2 ^ state.w133;
		state.w133 = state.w133 & ~state.w10;
		state.w67 = state.w26 & ~state.w140;
		state.w67 = state.w10 | state.w67;
		state.w138 = state.w2 & state.w34;
		state.w89 = state.w138 ^ state.w89;
		state.w145 = state.w89 & ~state.w10;
		state.w157 = state.w2 & ~state.w138;
		state.w71 = state.w26 & state.w138;
		state.w71 = state.w138 ^ state.w71;
		state.w113 = state.w71 ^ state.w113;
		state.w152 = state.w152 & ~state.w34;
		state.w152 = state.w81 ^ state.w152;
		state.w152 = state.w50 & ~state.w152;
		state.w152 = state.w103 ^ state.w152;
		// The AND with w65 on the next line reads the new w47, while the reads of w47 near the top
		// of this call used its entry value.
		state.w47 = state.w152 ^ state.w47;
		state.w152 = state.w47 & state.w65;
		state.w101 = state.w101 & ~state.w34;
		state.w101 = state.w137 ^ state.w101;
		state.w101 = state.w50 & ~state.w101;
		state.w137 = state.w34 & ~state.w2;
		state.w103 = state.w26 & state.w137;
		state.w103 = state.w138 ^ state.w103;
		state.w85 = state.w103 ^ state.w85;
		// Terms from here on are gated by w86 and by w105, neither of which this method writes.
		// Lanes where w86 is 0 add nothing through the AND-gated terms.
		state.w85 = state.w86 & state.w85;
		state.w85 = state.w113 ^ state.w85;
		state.w85 = state.w85 & ~state.w105;
		state.w103 = state.w86 & state.w103;
		state.w113 = state.w26 & state.w137;
		state.w113 = state.w140 ^ state.w113;
		state.w113 = state.w113 | state.w10;
		state.w113 = state.w74 ^ state.w113;
		state.w113 = state.w86 & ~state.w113;
		state.w96 = state.w34 | state.w96;
		state.w96 = state.w120 ^ state.w96;
		state.w101 = state.w96 ^ state.w101;
		// w21 accumulates. w101 then becomes w5 ^ w21, and both w96 and w101 become w29 & ~(w5 ^
		// w21).
		state.w21 = state.w101 ^ state.w21;
		state.w101 = state.w5 ^ state.w21;
		state.w96 = state.w29 & ~state.w101;
		state.w101 = state.w29 & ~state.w101;
		state.w120 = state.w21 & ~state.w5;
		// (w21 & ~w5) ^ w5 equals w5 | w21.
		state.w120 = state.w5 ^ state.w120;
		state.w74 = state.w26 & ~state.w34;
		state.w74 = state.w138 ^ state.w74;
		state.w145 = state.w74 ^ state.w145;
		state.w145 = state.w86 & ~state.w145;
		state.w74 = state.w26 & ~state.w34;
		state.w74 = state.w2 ^ state.w74;
		state.w74 = state.w74 & ~state.w10;
		state.w74 = state.w89 ^ state.w74;
		state.w74 = state.w86 & state.w74;
		state.w89 = state.w2 & ~state.w34;
		state.w138 = state.w26 & state.w89;
		state.w138 = state.w34 ^ state.w138;
		state.w138 = state.w138 | state.w10;
		state.w140 = state.w89 ^ state.w26;
		state.w81 = state.w10 & state.w140;
		state.w81 = state.w127 ^ state.w81;
		state.w81 = state.w86 & state.w81;
		state.w127 = state.w140 & ~state.w10;
		state.w73 = state.w140 ^ state.w73;
		state.w74 = state.w73 ^ state.w74;
		state.w74 = state.w74 & ~state.w105;
		state.w89 = state.w26 & state.w89;
		state.w138 = state.w89 ^ state.w138;
		state.w138 = state.w86 & state.w138;
		state.w89 = state.w34 ^ state.w2;
		state.w73 = state.w26 & ~state.w89;
		state.w73 = state.w137 ^ state.w73;
		state.w73 = state.w10 & state.w73;
		state.w73 = state.w71 ^ state.w73;
		state.w73 = state.w86 & ~state.w73;
		state.w127 = state.w89 ^ state.w127;
		state.w81 = state.w127 ^ state.w81;
		state.w81 = state.w81 | state.w105;
		state.w127 = state.w89 ^ state.w10;
		state.w145 = state.w127 ^ state.w145;
		state.w74 = state.w145 ^ state.w74;
		// w39 accumulates here. The block after combines the new w39 with w31, w47, w61, w63 and
		// w65, while the reads of w39 near the top of this call used its entry value.
		state.w39 = state.w74 ^ state.w39;
		state.w74 = state.w39 | state.w31;
		state.w74 = state.w74 & ~state.w47;
		state.w145 = state.w31 & ~state.w39;
		state.w152 = state.w145 ^ state.w152;
		state.w152 = state.w63 & ~state.w152;
		state.w145 = state.w39 | state.w31;
		state.w145 = state.w65 ^ state.w145;
		state.w127 = state.w145 & state.w47;
		state.w145 = state.w145 & state.w47;
		state.w71 = state.w39 | state.w31;
		state.w71 = state.w151 ^ state.w71;
		state.w137 = state.w47 & ~state.w71;
		state.w136 = state.w39 | state.w136;
		state.w136 = state.w31 ^ state.w136;
		state.w128 = state.w61 & ~state.w39;
		// (w61 & ~w39) ^ w61 equals w61 & w39. With w61 = 1100 and w39 = 1010, that is 0100 ^ 1100
		// = 1000.
		state.w128 = state.w61 ^ state.w128;
		state.w160 = state.w128 & ~state.w31;
		state.w94 = state.w128 & ~state.w23;
		state.w68 = state.w65 & ~state.w39;
		state.w68 = state.w97 ^ state.w68;
		state.w145 = state.w68 ^ state.w145;
		state.w145 = state.w63 & ~state.w145;
		state.w68 = state.w39 | state.w61;
		// (w39 | w61) ^ w61 equals w39 & ~w61. w76 and w68 then both take that value masked by
		// w31.
		state.w68 = state.w61 ^ state.w68;
		state.w76 = state.w68 & state.w31;
		state.w68 = state.w68 & state.w31;
		state.w64 = state.w39 | state.w141;
		state.w80 = state.w47 | state.w64;
		state.w80 = state.w71 ^ state.w80;
		state.w152 = state.w80 ^ state.w152;
		state.w127 = state.w64 ^ state.w127;
		state.w127 = state.w63 & ~state.w127;
		state.w141 = state.w39 | state.w141;
		state.w141 = state.w65 ^ state.w141;
		state.w137 = state.w141 ^ state.w137;
		state.w64 = state.w31 & ~state.w39;
		state.w64 = state.w142 ^ state.w64;
		state.w64 = state.w64 & ~state.w47;
		state.w64 = state.w141 ^ state.w64;
		state.w64 = state.w63 & state.w64;
		state.w80 = state.w77 & ~state.w39;
		state.w80 = state.w55 ^ state.w80;
		state.w74 = state.w80 ^ state.w74;
		state.w145 = state.w74 ^ state.w145;
		state.w74 = state.w77 & ~state.w39;
		state.w71 = state.w39 | state.w61;
		state.w71 = state.w31 & ~state.w71;
		state.w71 = state.w23 | state.w71;
		state.w124 = state.w39 | state.w65;
		state.w56 = state.w39 | state.w97;
		state.w56 = state.w151 ^ state.w56;
		state.w56 = state.w47 & ~state.w56;
		state.w56 = state.w124 ^ state.w56;
		state.w64 = state.w56 ^ state.w64;
		// w65 has served as an operand throughout this block and is only now rewritten as w65 ^
		// w39, then masked by w47.
		state.w65 = state.w65 ^ state.w39;
		state.w65 = state.w65 & state.w47;
		state.w56 = state.w39 | state.w97;
		state.w56 = state.w97 ^ state.w56;
		state.w65 = state.w56 ^ state.w65;
		state.w65 = state.w63 & state.w65;
		state.w124 = state.w56 & ~state.w47;
		state.w124 = state.w141 ^ state.w124;
		state.w127 = state.w124 ^ state.w127;
		state.w77 = state.w77 & ~state.w39;
		state.w77 = state.w151 ^ state.w77;
		state.w151 = state.w47 & ~state.w77;
		state.w151 = state.w136 ^ state.w151;
		state.w136 = state.w39 | state.w55;
		state.w136 = state.w47 & ~state.w136;
		state.w136 = state.w80 ^ state.w136;
		state.w65 = state.w136 ^ state.w65;
		state.w136 = state.w39 | state.w61;
		state.w80 = state.w47 & ~state.w39;
		state.w80 = state.w74 ^ state.w80;
		state.w80 = state.w63 & ~state.w80;
		state.w80 = state.w151 ^ state.w80;
		state.w151 = state.w61 ^ state.w39;
		state.w160 = state.w151 ^ state.w160;
		state.w160 = state.w23 | state.w160;
		// As with w65, w97 was read above in its old form and is rewritten only here.
		state.w97 = state.w97 ^ state.w39;
		state.w97 = state.w97 & state.w47;
		state.w97 = state.w56 ^ state.w97;
		state.w97 = state.w63 & ~state.w97;
		state.w97 = state.w137 ^ state.w97;
		state.w137 = state.w142 ^ state.w39;
		state.w137 = state.w47 & ~state.w137;
		state.w137 = state.w77 ^ state.w137;
		state.w137 = state.w63 & state.w137;
		state.w142 = state.w142 & ~state.w39;
		state.w142 = state.w31 ^ state.w142;
		state.w142 = state.w47 & ~state.w142;
		state.w137 = state.w142 ^ state.w137;
		state.w142 = state.w61 & ~state.w39;
		state.w142 = state.w31 | state.w142;
		state.w142 = state.w151 ^ state.w142;
		state.w142 = state.w23 | state.w142;
		// This chain finishes w113 from w88, w89 and w67, all set in the block that mixes w2 and
		// w34.
		state.w88 = state.w89 ^ state.w88;
		state.w67 = state.w88 ^ state.w67;
		state.w113 = state.w67 ^ state.w113;
		state.w67 = state.w10 & state.w89;
		state.w67 = state.w140 ^ state.w67;
		state.w138 = state.w138 ^ state.w67;
		state.w81 = state.w138 ^ state.w81;
		// w43 accumulates w81. The block that follows splits lanes by w43 against w5, w51, w112,
		// w118, w121 and w129, and gates results with w35 and w27.
		state.w43 = state.w81 ^ state.w43;
		state.w81 = state.w135 & ~state.w43;
		state.w138 = state.w135 & ~state.w43;
		state.w138 = state.w159 ^ state.w138;
		state.w67 = state.w121 & state.w138;
		state.w140 = state.w112 & ~state.w43;
		state.w140 = state.w121 & state.w140;
		state.w88 = state.w129 & ~state.w43;
		state.w88 = state.w164 ^ state.w88;
		state.w88 = state.w35 & ~state.w88;
		state.w77 = state.w43 | state.w5;
		state.w77 = state.w51 ^ state.w77;
		state.w77 = state.w121 & state.w77;
		state.w56 = state.w5 & ~state.w43;
		state.w56 = state.w56 ^ state.w51;
		state.w74 = state.w5 & ~state.w43;
		state.w74 = state.w135 ^ state.w74;
		state.w74 = state.w121 & state.w74;
		state.w124 = state.w5 & ~state.w43;
		state.w124 = state.w159 ^ state.w124;
		state.w74 = state.w124 ^ state.w74;
		state.w74 = state.w35 & ~state.w74;
		state.w124 = state.w43 | state.w112;
		state.w141 = state.w121 & ~state.w124;
		state.w104 = state.w129 ^ state.w43;
		state.w140 = state.w104 ^ state.w140;
		state.w104 = state.w135 & ~state.w43;
		state.w104 = state.w5 ^ state.w104;
		state.w104 = state.w104 | state.w121;
		state.w104 = state.w56 ^ state.w104;
		state.w139 = state.w118 ^ state.w43;
		state.w139 = state.w121 & state.w139;
		state.w139 = state.w81 ^ state.w139;
		state.w139 = state.w35 & ~state.w139;
		state.w139 = state.w104 ^ state.w139;
		state.w104 = state.w43 | state.w118;
		state.w104 = state.w121 & state.w104;
		state.w104 = state.w138 ^ state.w104;
		state.w88 = state.w104 ^ state.w88;
		state.w104 = state.w5 & ~state.w43;
		state.w104 = state.w118 ^ state.w104;
		state.w104 = state.w121 & ~state.w104;
		state.w129 = state.w129 & ~state.w43;
		state.w129 = state.w135 ^ state.w129;
		// w135 was read in its old form just above and is reused from here as a scratch value.
		state.w135 = state.w43 | state.w5;
		state.w135 = state.w112 ^ state.w135;
		state.w135 = state.w135 | state.w121;
		state.w135 = state.w124 ^ state.w135;
		state.w135 = state.w35 & state.w135;
		state.w135 = state.w140 ^ state.w135;
		state.w135 = state.w27 & ~state.w135;
		state.w159 = state.w43 | state.w159;
		state.w159 = state.w112 ^ state.w159;
		state.w67 = state.w159 ^ state.w67;
		state.w159 = state.w164 ^ state.w43;
		state.w140 = state.w121 & state.w159;
		state.w140 = state.w56 ^ state.w140;
		state.w56 = state.w159 ^ state.w121;
		state.w74 = state.w56 ^ state.w74;
		state.w135 = state.w74 ^ state.w135;
		// w135 ends as the built value XOR w86. Nothing later in this call reads it, so it stays
		// in the state as is.
		state.w135 = state.w135 ^ state.w86;
		state.w159 = state.w121 & ~state.w159;
		state.w159 = state.w129 ^ state.w159;
		state.w159 = state.w35 & state.w159;
		state.w159 = state.w164 ^ state.w159;
		state.w159 = state.w27 & ~state.w159;
		state.w164 = state.w5 & ~state.w43;
		// (w5 & ~w43) ^ w5 equals w5 & w43. With w5 = 1100 and w43 = 1010, that is 0100 ^ 1100 =
		// 1000.
		state.w164 = state.w5 ^ state.w164;
		state.w104 = state.w164 ^ state.w104;
		state.w104 = state.w35 & ~state.w104;
		state.w104 = state.w67 ^ state.w104;
		state.w159 = state.w104 ^ state.w159;
		// w46 accumulates. Its reads earlier in this call, as an OR and an AND-NOT operand, used
		// its entry value.
		state.w46 = state.w159 ^ state.w46;
		state.w159 = state.w43 | state.w51;
		state.w159 = state.w112 ^ state.w159;
		state.w77 = state.w159 ^ state.w77;
		state.w77 = state.w35 & ~state.w77;
		state.w77 = state.w140 ^ state.w77;
		state.w77 = state.w77 & state.w27;
		state.w77 = state.w139 ^ state.w77;
		// w6 changes only here, after all of this call's reads of w6, so the change first takes
		// effect in the next call.
		state.w6 = state.w77 ^ state.w6;
		state.w77 = state.w43 | state.w5;
		state.w141 = state.w77 ^ state.w141;
		state.w118 = state.w118 & ~state.w43;
		state.w118 = state.w35 & state.w118;
		state.w118 = state.w141 ^ state.w118;
		state.w118 = state.w27 & state.w118;
		state.w118 = state.w88 ^ state.w118;
		// w20 accumulates w118; this method never reads w20.
		state.w20 = state.w118 ^ state.w20;
		state.w89 = state.w26 & state.w89;
		state.w89 = state.w157 ^ state.w89;
		state.w103 = state.w89 ^ state.w103;
		state.w103 = state.w105 | state.w103;
		state.w103 = state.w113 ^ state.w103;
		// w45 accumulates w103. The last lines give w103 = w45 | w29, w113 = w29 ^ (w53 | w103),
		// w89 = w53 & ~w45 and w157 = w45 & ~w53.
		state.w45 = state.w103 ^ state.w45;
		// These final assignments are the last writes of the call and stay in the state for
		// whatever reads it next.
		state.w103 = state.w45 | state.w29;
		state.w113 = state.w53 | state.w103;
		state.w113 = state.w29 ^ state.w113;
		state.w89 = state.w53 | state.w45;
		state.w89 = state.w45 ^ state.w89;
		state.w157 = state.w45 & ~state.w53;
	}
}
