// Stands in for Matisse (com.zhihu.matisse): a small replacement with only the members this app
// calls.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
