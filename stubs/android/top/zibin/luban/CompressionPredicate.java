package top.zibin.luban;

/**
 * Stand-in for Luban's CompressionPredicate: whether the image at a path is to be compressed.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
