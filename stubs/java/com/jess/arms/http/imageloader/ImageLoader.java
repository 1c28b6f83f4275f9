// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.http.imageloader.ImageLoader.
package com.jess.arms.http.imageloader;

/** Only handed to presenters by the components; the program loads its images itself. */
public final class ImageLoader {
}
