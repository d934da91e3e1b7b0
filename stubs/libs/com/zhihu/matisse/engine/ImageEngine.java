// Stands in for Matisse (com.zhihu.matisse): a small replacement with only the members this app
// calls. Nothing here loads thumbnails (the system picker shows its own), so it has no methods.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
