package com.DalnoTra.monkeyrun.level;

import com.DalnoTra.monkeyrun.Assets;
import com.DalnoTra.monkeyrun.MonkeyRunGame;
import com.DalnoTra.monkeyrun.Sounds;
import com.DalnoTra.monkeyrun.screens.LevelSelectScreen;
import com.DalnoTra.monkeyrun.screens.RootScreen;
import com.DalnoTra.monkeyrun.widgets.GameHud;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Owns one level: map, floor grid, stage with the monkey, score, star thresholds, and saving
 * results at the winning point. Positions are in world units of 48 pixels each.
 */
public final class GameLevel {
    
    // 48 pixels represent 1 unit in the game.
    public static float pixelsPerUnit = 48.0f;

    SpriteBatch batch = MonkeyRunGame.batch;
    Sprite backgroundLeft, backgroundRight;
    AssetManager assets = Assets.getManager();

    // @monkey: represents the monkey player actor
    public MonkeyActor monkey;
    public Stage stage;
    OrthographicCamera camera;
    GameHud controller;
    
    // @levelNumber: specify currently loaded level number
    // @floorGrid: a 2-D array representing tiles in the level
    int levelNumber;
    private int[][] floorGrid;
    
    // @map: tiled map used for level creation with Tiled
    // @mapRenderer: renderer for the tiled map
    // @winningPoint: designated winning point of a loaded level
    TiledMap map;
    OrthogonalTiledMapRenderer mapRenderer;
    float winningPoint;
    private float monkeyStartX = 4;
    
    private Array<Rectangle> fruitRects = new Array<Rectangle>();
    // A custom memory pool of rectangle instances
    private Pool<Rectangle> rectPool = new LevelRectPool(this);
    
    // Level score
    int score = 0;
    int stars = 0;
    
    // Scores to collect in order to get a 1, 2, 3 star rating respectively
    int oneStarScore;
    int twoStarScore;
    int threeStarScore;

    // @init: initialize the level and register its stage with the given input multiplexer
    public GameLevel(final InputMultiplexer multiplexer) {
        // Load and set up background images
        TextureAtlas atlas = assets.get("data/background.pack", TextureAtlas.class);
        backgroundLeft = new Sprite(atlas.findRegion("background"));

        backgroundLeft.setBounds(0, 0,
                backgroundLeft.getWidth() / pixelsPerUnit,
                backgroundLeft.getHeight() / pixelsPerUnit);

        backgroundRight = new Sprite(atlas.findRegion("background"));

        // After setBounds, widths are in units. The second background starts one pixel short of
        // the first one's right edge, so the two overlap at the seam.
        backgroundRight.setBounds(
                backgroundLeft.getWidth() - 1 / pixelsPerUnit, 0,
                backgroundLeft.getWidth(), backgroundLeft.getHeight());

        // Create level stage
        stage = new Stage(800.0f / pixelsPerUnit, 10, true, batch);

        // Create monkey actor      
        monkey = new MonkeyActor(monkeyStartX, 80 / pixelsPerUnit);
        stage.addActor(monkey);

        // Keyboard focus lets the monkey's input listener receive key events.
        stage.setKeyboardFocus(monkey);
        // Obtain stage's default camera
        camera = (OrthographicCamera) stage.getCamera();

        multiplexer.addProcessor(stage);

        // Finish loading
        levelNumber = LevelSelectScreen.selectedLevel;
        // The level number comes from the level select screen, so 3 loads levels/level3.dat. The
        // map properties must hold the winning point and the three star scores as numeric strings,
        // or parsing throws.
        map = new TmxMapLoader().load("levels/level" + levelNumber + ".dat");
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1/ pixelsPerUnit);
        winningPoint = Float.parseFloat(map.getProperties().get("winning point", String.class));

        oneStarScore = Integer.parseInt(map.getProperties().get("one star score", String.class));
        twoStarScore = Integer.parseInt(map.getProperties().get("two star score", String.class));
        threeStarScore = Integer.parseInt(map.getProperties().get("three star score", String.class));

        // This must run after the monkey exists, because it hands the grid to it.
        buildFloorGrid();
    }
    
    /**
     * Checks fruit cells in the hit box's cell range, each with a 0.5 box centred in its cell. A
     * bunch scores 1000, a banana 400 and any other kind 100. The cell is then cleared so each
     * fruit counts once, while cells with no kind are left as they are.
     */
    private void collectFruits(final Rectangle monkeyHitBox) {
        int left = (int) (monkeyHitBox.x);
        int bottom = (int) (monkeyHitBox.y);
        int right = (int) (monkeyHitBox.x + monkeyHitBox.width);
        int top = (int) (monkeyHitBox.y + monkeyHitBox.height);

        Rectangle rect;
        TiledMapTileLayer layer = (TiledMapTileLayer) map.getLayers().get("fruits");

        rectPool.freeAll(fruitRects);
        fruitRects.clear();

        for (int y = bottom; y <= top; y++) {
            for (int x = left; x <= right; x++) {
                if (layer.getCell(x, y) != null) {
                    rect = rectPool.obtain();
                    rect.set(x + 0.25f, y + 0.25f, 0.5f, 0.5f);
                    fruitRects.add(rect);
                }
            }
        }

        for (Rectangle rectangle : fruitRects) {
            if (monkeyHitBox.overlaps(rectangle)) {
                // Offsets are under 1, so casting the box position back gives the cell index.
                String kind = layer.getCell((int) rectangle.x, (int) rectangle.y).getTile()
                            .getProperties().get("kind", String.class);
                if (kind != null) {
                    if (kind.equals("bananabunch")) {
                        score += 1000;
                    } else if (kind.equals("banana")) {
                        score += 400;
                    } else {
                        score += 100;
                    }
                    layer.setCell((int) rectangle.x, (int) rectangle.y, null);
                    Sounds.playEat();
                }
            }
        }
    }
    
    /**
     * Each enemy kind has its own box measured up from the cell bottom, and unknown kinds are
     * ignored. The first overlap kills the monkey and ends the check.
     */
    private void checkEnemies(final Rectangle monkeyHitBox) {
        int left = (int) monkeyHitBox.x;
        int bottom = (int) monkeyHitBox.y;
        int right = (int) (monkeyHitBox.x + monkeyHitBox.width);
        int top = (int) (monkeyHitBox.y + monkeyHitBox.height);
        TiledMapTileLayer enemiesLayer = (TiledMapTileLayer) map.getLayers().get("enemies");
        if (enemiesLayer == null) {
            return;
        }
        TiledMapTileLayer.Cell cell;
        String kind;
        Rectangle rectangle = rectPool.obtain();

        for (int y = bottom; y <= top; y++) {
            for (int x = left; x <= right; x++) {
                cell = enemiesLayer.getCell(x, y);
                if (cell != null) {
                    kind = cell.getTile().getProperties().get("kind", String.class);
                    if (kind != null) {
                        if (kind.equals("snake head")) {
                            rectangle.set(x + 0.2f, y, 0.8f, 0.6f);
                        } else if (kind.equals("snake left head")) {
                            rectangle.set(x + 0.5f, y, 0.5f, 0.6f);
                        } else if (kind.equals("snake body")) {
                            rectangle.set(x + 0.2f, y, 0.8f, 1);
                        } else if (kind.equals("croc body")) {
                            rectangle.set(x + 0.2f, y, 0.6f, 0.4f);
                        } else {
                            continue;
                        }
                        if (rectangle.overlaps(monkeyHitBox)) {
                            monkey.die();
                            rectPool.free(rectangle);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * [PRIVATE] Make and build a 2-D array of int to represent tiles in the level.
     * World map, monkey actor, and needed assets are required to build.
     */
    private void buildFloorGrid() {
		// Build floor tiles 2-D array
        TiledMapTileLayer floorsLayer = (TiledMapTileLayer) map.getLayers().get("floors");
		// The grid is indexed [x][y]. A 1 marks a floor cell and 0 marks an empty one.
		floorGrid = new int[floorsLayer.getWidth()][floorsLayer.getHeight()];
		for (int y = 0; y <= floorsLayer.getHeight(); y++) {
			for (int x = 0; x <= floorsLayer.getWidth(); x++) {
				if (floorsLayer.getCell(x, y) != null) {
					floorGrid[x][y] = 1;
				}
			}
		}
        monkey.setTiles(floorGrid);
	}
    
    /** Render level and assets. */
    public final void render() {
        // The backgrounds are drawn in their own pass before the map and stage, so they appear
        // behind both.
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
            backgroundLeft.draw(batch);
            backgroundRight.draw(batch);
        batch.end();
        
        mapRenderer.setView(camera);
        mapRenderer.render();

        stage.draw();
    }
    
    /**
     * Update contents of current level in regard to specified time frame's length.
     * @param delta the time difference from last frame
     */
    public final void update(final float delta) {
        stage.act(delta);
        // While the monkey is past the winning point, results are saved every frame. Stored values
        // can only rise, because the best score and best stars are kept.
        if (monkey.getX() > winningPoint) {
            // The monkey has passed the winning point.
            monkey.decelerate();

            // Save high score.
            Preferences preferences = MonkeyRunGame.preferences;
            int levelHighScore = preferences.getInteger(
                    "levle-" + levelNumber + "-hightest score");
            int levelStars = preferences.getInteger(
                    "levle-" + levelNumber + "-stars");

            if (score >= threeStarScore) {
                stars = 3;
            } else if (score >= twoStarScore) {
                stars = 2;
            } else if (score >= oneStarScore) {
                stars = 1;
            } else {
                stars = 0;
            }

            if (score > levelHighScore) {
                levelHighScore = score;
            }
            preferences.putInteger(
                    "levle-" + levelNumber + "-hightest score", levelHighScore);

            if (stars > levelStars) {
                levelStars = stars;
            }
            preferences.putInteger(
                    "levle-" + levelNumber + "-stars", levelStars);
            
            // Earning any star unlocks the next level number.
            if (stars > 0) {
                preferences.putBoolean(
                    "levle-" + (levelNumber + 1) + "-active", true);
            }
            preferences.flush();
            RootScreen.activeState = 4;
        } else {
            // User input is only processed when the monkey hasn't
            // reached the end yet.
            monkey.jump(controller.consumeJumpEnergy());
            
            // The camera keeps 4.8 units ahead of the monkey, at a fixed height of 5.
            camera.position.set(monkey.getX() + 4.8f, 5, 0);
            camera.update();
        }

        // Check for monkey collision with fruits
        if (monkey.isAlive()) {
            collectFruits(monkey.getHitBox());

            // Check for monkey collision with any enemies
            checkEnemies(monkey.getHitBox());
        }

        // Check if background need to roll (join) to fake an infinite background.
        if (camera.position.x > backgroundRight.getX()
                + (backgroundLeft.getWidth() / 2)) {
            Sprite temp = backgroundLeft;
            backgroundLeft = backgroundRight;
            backgroundRight = temp;
            backgroundRight.setX(backgroundLeft.getWidth()
                    + backgroundLeft.getX() - 1 / pixelsPerUnit);
        }
    }
    
    /**
     * Assign the given controller to current level loader.
     * The controller will be used for receiving game user's interactions.
     * @param gameController    the hud controller instance for this game level
     */
    public final void setController(final GameHud gameController) {
        controller = gameController;
    }
    
    /** Dispose objects instantiated when loading. */
    public final void dispose() {
        map.dispose();
        mapRenderer.dispose();
    }
    
    /**
     * Returns the total score the player collected.
     * @return  the total score the player collected
     */
    public final int getScore() {
        return score;
    }

    /**
     * Returns the number of stars the player will get according to the
     * score collected, 3 highest possible.
     * @return  the number of stars the player will get according to the
     *          score collected, 3 highest possible.
     */
    public final int getStars() {
        return stars;
    }
    
}
