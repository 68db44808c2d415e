// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
