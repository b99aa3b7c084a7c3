package unnamed;

/**
 * One step that rewrites a shared state; the buffers are passed through.
 */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
