// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Jumps straight to pToScale; AndEngine's animates over pDuration.
 */
public class ScaleModifier implements IEntityModifier {
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mToScale = pToScale;
	}

	@Override
	public void apply(Entity pEntity) {
		pEntity.setScale(mToScale);
	}
}
