// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Applies all modifiers immediately, unlike AndEngine's timed sequence.
 */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public void apply(Entity pEntity) {
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.apply(pEntity);
		}
	}
}
