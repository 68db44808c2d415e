// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Jumps straight to pToAlpha; AndEngine's animates over pDuration.
 */
public class AlphaModifier implements IEntityModifier {
	private final float mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		mToAlpha = pToAlpha;
	}

	@Override
	public void apply(Entity pEntity) {
		pEntity.setAlpha(mToAlpha);
	}
}
