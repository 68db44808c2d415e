// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.util.modifier;

public interface IModifier {

	class DeepCopyNotSupportedException extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
}
