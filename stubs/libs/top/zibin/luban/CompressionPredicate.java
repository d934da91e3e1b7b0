// Stands in for Luban (top.zibin.luban): a small replacement with only the members this app calls.
package top.zibin.luban;

// Returns false for a path that should be handed back as it is, without compressing.
public interface CompressionPredicate {
    boolean apply(String path);
}
