// Stand-in for AndEngine's GLES2 branch (see README).
// Canvas drawing keeps no vertex buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
