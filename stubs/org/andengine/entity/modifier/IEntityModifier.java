// Stand-in for AndEngine's GLES2 branch (see README).
// With no clock, a modifier is applied once, when it is registered, and sets its end values.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {
	void apply(Entity pEntity);
}
