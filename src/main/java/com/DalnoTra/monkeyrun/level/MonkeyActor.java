package com.DalnoTra.monkeyrun.level;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Player actor that runs its own physics against a grid of 0/1 floor cells and picks an animation
 * from its state. The hit box holds the real position, and each frame the actor is placed 0.2
 * units below and left of it.
 */
public final class MonkeyActor extends Actor {

    /** The state of the monkey instance. */
    int state = STATE_IDLE;
    /** The velocity of the monkey instance. */
    Vector2 velocity = new Vector2();
    /** The jump velocity of the monkey instance. */
    float jumpVelocity = 0;
    /** The move direction of the monkey instance: {0: idle, 1: right, -1: left} */
    int moveDirection = 0;
    /** Indicate if the monkey is jumping. */
    boolean jumpPressed = false;
    /** Indicate if the monkey is on the ground. */
    boolean grounded = false;
    /** Indicate if the monkey is charging jumping energy. */
    boolean charging = false;
    /** The elapsed time timer of the current monkey instance. */
    float stateTime = 0;
    /** The charge timer of the current monkey instance. */
    float chargeTime = 0;
    /** The hit box rectangular of the monkey instance. */
    public Rectangle hitBox = new Rectangle();
    /** The currently used tiles 2-D array representing tiles in the level. */
    int[][] tiles;
    /** A custom memory pool of rectangular instances. */
    private Pool<Rectangle> rectPool = new MonkeyRectPool(this);
    /** A collection of rectangles representing solid tiles near the monkey. */
    private Array<Rectangle> nearbyTiles = new Array<Rectangle>();
    /** The current animation displayed on the monkey instance. */
    Animation currentAnimation;
    // Monkey living state
    static final int STATE_IDLE = 0;
    static final int STATE_WALK = 1;
    static final int STATE_JUMP = 2;
    static final int STATE_FALL = 3;
    static final int STATE_DEAD = 5;
    // Monkey sprites, sprite, and animations
    Sprite sprite;
    Animation walkAnimation;
    Animation idleAnimation;
    Animation jumpAnimation;
    Animation fallAnimation;
    Animation deadAnimation;

    public MonkeyActor(final float startX, final float startY) {
        currentAnimation = idleAnimation;

        // Bounds are in world units (1.625 x 1.875). The hit box starts 0.2 further right and 0.4
        // higher than the actor, and is 0.2 narrower and shorter.
        setBounds(startX, startY - 0.2f, 1.625f, 1.875f);
        hitBox.set(startX + 0.2f, startY + 0.2f,
                getWidth() - 0.2f, getHeight() - 0.2f);

        addListener(new MonkeyInputListener(this));
        sprite = new Sprite();
        // The atlas must already be loaded in the asset manager, or this get call throws.
        TextureAtlas atlas = Assets.getManager().get("texture/texture set.pack", TextureAtlas.class);
        walkAnimation = new Animation(0.1f, (atlas.findRegion("game screen/game/monkey-walk", 1)),
                (atlas.findRegion("game screen/game/monkey-walk", 2)));
        idleAnimation = new Animation(2f, atlas.findRegion("game screen/game/monkey-idle", 1),
                atlas.findRegion("game screen/game/monkey-idle", 2));
        jumpAnimation = new Animation(0.25f, atlas.findRegion("game screen/game/monkey-jump", 0),
                atlas.findRegion("game screen/game/monkey-jump", 1),
                atlas.findRegion("game screen/game/monkey-jump", 2),
                atlas.findRegion("game screen/game/monkey-jump", 2));
        fallAnimation = new Animation(0.3f, atlas.findRegion("game screen/game/monkey-fall", 1));
        deadAnimation = new Animation(0.3f, atlas.findRegions("game screen/game/monkey-dead"));
    }

    /**
     * [PRIVATE] Collects all nearby tiles from the level into a collection of rectangles for collision detection.
     */
    private void collectNearbyTiles() {
        // This is the cell range the hit box covers. Casting truncates, so x 3.7 with width 1.4
        // spans cells 3 to 5.
        int left = (int) hitBox.x;
        int bottom = (int) hitBox.y;
        int right = (int) (hitBox.x + hitBox.width);
        int top = (int) (hitBox.y + hitBox.height);

        // Rectangles from the previous call go back to the pool before refilling, so the list only
        // holds this call's tiles.
        rectPool.freeAll(nearbyTiles);
        nearbyTiles.clear();

        for (int x = left; x <= right; x++) {
            for (int y = bottom; y <= top; y++) {
                // Cells outside the grid are skipped, so the monkey can move past the map edges
                // without an index error. Only the value 1 counts as solid.
                if ((x >= 0 && x < tiles.length &&
                        y >= 0 && y < tiles[0].length) && tiles[x][y] == 1) {
                    Rectangle rect = rectPool.obtain();
                    // The solid part of a cell is a 0.5 x 0.7 box, offset 0.3 right and 0.2 up
                    // inside the cell.
                    rect.set(x + 0.3f, y + 0.2f, 0.5f, 0.7f);
                    nearbyTiles.add(rect);
                }
            }
        }
    }

    /**
     * Returns the hit box of the monkey instance.
     * @return  the monkey instance's rectangular hit box
     */
    public final Rectangle getHitBox() {
        return hitBox;
    }

    /**
     * Make the monkey jump with a given power.
     * @param power the initial jumping power to set for the monkey instance
     */
    public final void jump(final float power) {
        // A power of zero means no jump request. Power above 0.6 gives the high jump and anything
        // else the low one. The jump itself starts in act, and only from idle or walk.
        if (power != 0) {
            if (power > 0.6f) {
                jumpVelocity = 21.5f;
            } else {
                jumpVelocity = 13.5f;
            }
            jumpPressed = true;
        }
    }
    
    /**
     * Update current tiles 2-D array to specified tiles collection.
     * @param newTiles  the new tiles 2-D array to use for this monkey instance
     */
    public final void setTiles(final int[][] newTiles) {
        tiles = newTiles;
    }

    /** Slow down current running speed of the monkey instance. */
    public final void decelerate() {
        // Each call removes 2% of the speed, with a floor of 5, so the monkey never comes to a
        // full stop.
        velocity.x *= 0.98f;
        if (velocity.x < 5) {
            velocity.x = 5;
        }
    }

    /**
     * Returns if current monkey is living.
     * @return  true if monkey state is not dead; false otherwise
     */
    public final boolean isAlive() {
        return state != STATE_DEAD;
    }
    
    /** Kills the monkey instance. */
    public final void die() {
        state = STATE_DEAD;
        stateTime = 0;
        // The monkey is knocked left and up by 40% of its last jump velocity. From here on, act
        // moves the actor directly and the hit box stays where it was.
        velocity.x = -4;
        velocity.y = jumpVelocity * 0.4f;
        Sounds.playHit();
    }

    @Override
    public final void act(final float delta) {
        super.act(delta);
        stateTime += delta;

        // activeState 0 stops the monkey and 1 makes it run right. This overrides the keyboard
        // direction every frame.
        if (RootScreen.activeState == 0) {
            moveDirection = 0;
        } if (RootScreen.activeState == 1) {
            moveDirection = 1;
        }

        if (state != STATE_DEAD) {
            // Button charging logic
            if (charging) {
                chargeTime += delta;
            }

            // Horizontal speed is set fresh from the direction each frame, so there is no
            // acceleration. Gravity of 46.3 units/s² builds up on y.
            velocity.x = 10.0f * moveDirection;
            velocity.y -= 46.3f * delta;

            // -----------------------
            // Apply horizontal speed
            // -----------------------
            hitBox.x += velocity.x * delta;
            // The axes are resolved one at a time: move on x, collect tiles again at the new
            // position, then move on y. This way the side to push out of is clear.
            collectNearbyTiles();
            Rectangle tile;
            for (int i = 0; i < nearbyTiles.size; i++) {
                tile = nearbyTiles.get(i);
                if (hitBox.overlaps(tile)) {
                    if (velocity.x < 0) {
                        // The monkey is pushed 0.01 past the tile edge so later overlap tests in
                        // this frame miss that tile.
                        hitBox.x = tile.x + tile.width + 0.01f;
                    } else {
                        hitBox.x = tile.x - hitBox.width - 0.01f;
                    }
                    velocity.x = 0;
                }
            }
            // -----------------------
            // Apply vertical speed
            // -----------------------
            hitBox.y += velocity.y * delta;
            collectNearbyTiles();
            for (int i = 0; i < nearbyTiles.size; i++) {
                tile = nearbyTiles.get(i);
                if (hitBox.overlaps(tile)) {
                    // Falling means landing on a tile top. Rising means hitting a ceiling, and the
                    // monkey is pushed below it.
                    if (velocity.y < 0) {
                        hitBox.y = tile.y + tile.height + 0.01f;
                        if (velocity.x != 0) {
                            state = STATE_WALK;
                        } else {
                            state = STATE_IDLE;
                        }
                    } else {
                        hitBox.y = tile.y - hitBox.height - 0.01f;
                    }

                    velocity.y = 0;
                }
            }
            // This hard floor at y 1.7 applies whatever the tiles are.
            if (hitBox.y < 1.7f) {
                velocity.y = 0;
                grounded = true;
                hitBox.y = 1.7f;
            }

            // Update monkey to follow the hitbox
            setX(hitBox.x - 0.2f);
            setY(hitBox.y - 0.2f);

            // Update monkey state
            if (state == STATE_IDLE) {
                // Idle counts as being on the ground. Jumps start only from idle or walk.
                grounded = true;
                if (moveDirection != 0 && !jumpPressed) {
                    state = STATE_WALK;
                    stateTime = 0;
                }
                if (jumpPressed) {
                    velocity.y = jumpVelocity;
                    state = STATE_JUMP;
                    stateTime = 0;
                    Sounds.playJump();
                }
            }
            // Clearing jumpPressed here means one press gives one jump. The state turns to fall
            // once the peak is passed.
            if (state == STATE_JUMP) {
                grounded = false;
                jumpPressed = false;

                if (velocity.y < 0) {
                    state = STATE_FALL;
                    stateTime = 0;
                }
            }
            if (state == STATE_FALL && grounded) {
                stateTime = 0;
                if (velocity.x != 0) {
                    state = STATE_WALK;
                } else {
                    state = STATE_IDLE;
                }
            }
            if (state == STATE_WALK) {
                if (moveDirection == 0) {
                    state = STATE_IDLE;
                    stateTime = 0;
                }
                if (jumpPressed) {
                    velocity.y = jumpVelocity;
                    state = STATE_JUMP;
                    stateTime = 0;
                    Sounds.playJump();
                }
                // A landing this frame sets velocity.y to zero, so it stays negative only when
                // nothing is underfoot, and the monkey is then off the ground.
                if (velocity.y < 0) {
                    state = STATE_FALL;
                    stateTime = 0;
                    grounded = false;
                }
            }
        } else { // Monkey is dead.
            velocity.x *= 0.95f;
            // When dead, gravity is halved and horizontal speed drops 5% per frame. After 0.3 s
            // the screen state switches to 8.
            velocity.y -= 46.3f * delta * 0.5;
            setX(getX() + velocity.x * delta);
            setY(getY() + velocity.y * delta);
            if (stateTime > 0.3f) {
                RootScreen.activeState = 8;
            }
        }

        // update actor's animation
        switch (state) {
            case STATE_IDLE:
                currentAnimation = idleAnimation;
                break;
            case STATE_WALK:
                currentAnimation = walkAnimation;
                break;
            case STATE_JUMP:
                currentAnimation = jumpAnimation;
                break;
            case STATE_FALL:
                currentAnimation = fallAnimation;
                break;
            case STATE_DEAD:
                currentAnimation = deadAnimation;
                break;
            default:
                break;
        }
    }

    @Override
    public final void draw(final SpriteBatch spriteBatch, final float parentAlpha) {
        super.draw(spriteBatch, parentAlpha);
        // stateTime is reset on each state change, so every animation starts from its first frame
        // and then loops.
        sprite.setRegion(currentAnimation.getKeyFrame(stateTime, true));
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());

        sprite.draw(spriteBatch);
    }

}
