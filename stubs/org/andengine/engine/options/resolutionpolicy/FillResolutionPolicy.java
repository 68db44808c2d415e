// Stand-in for AndEngine's GLES2 branch (see README). The render view stretches the camera over the whole view.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
