// Stand-in for AndEngine's GLES2 branch (see README).
// Without a clock, running side by side ends as running in turn.
package org.andengine.entity.modifier;

public class ParallelEntityModifier extends SequenceEntityModifier {

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}
}
