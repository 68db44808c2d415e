/*
 * Sprite event hooks for click, down, move, up and move-out; each takes an AndEngine Sprite and
 * returns a Sprite.
 */
package com.melvozo.grid.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
    Sprite onClick(Sprite object);
    Sprite onMove(Sprite object);
    Sprite onDown(Sprite object);
    Sprite onUp(Sprite object);
    Sprite onMoveOut(Sprite object);
}
