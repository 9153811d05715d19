public final class Monster extends GameCharacter {

    public MonsterInfo info;
    public static MonsterInfo[] infoTable;
 
    public Monster(int state_, int x_, int y_, int info_index) {
        x = x_;
        y = y_;
        state = state_;



        info = infoTable[info_index];
    }

    public static void resetAllEffects() {
        for (int i = 0; i < GameWorld.monsters.size(); i++) {
            Monster monster = (Monster) GameWorld.monsters.elementAt(i);
            monster.effect = null;
            monster.frameIndex = -1;
        }
    }

    public final void update() {
        if (effect == null) {
            byte[] tierTypeIds = {-1, 9, 9, 10, 10, 11, 11};
            if (GameCharacter.current().zone >= 9 && GameCharacter.current().zone <= 10
                    && GameCharacter.current().equipment.tier > 0
                    && tierTypeIds[GameCharacter.current().equipment.tier] == info.typeId) {
                if (GameCharacter.current().path != null) {
                    if (GameCharacter.current().path != null
                            && GameCharacter.current().path.step + 1 == GameCharacter.current().path.points.length) {
                        effect = GameWorld.effects[62];
                        frameIndex = 0;
                    }
                } else {
                    effect = GameWorld.effects[57];
                    frameIndex = 0;
                }
            } else {
                GameWorld.refreshTarget();
                byte type = GameWorld.targetType();
                if (((GameCharacter.current().path == null) && type == info.typeId)) {
                    effect = GameWorld.effects[57];
                    frameIndex = 0;
                } else {
                    if (GameCharacter.current().path != null && type == info.typeId) {

                        if ((GameCharacter.current().path.step + 1 == GameCharacter.current().path.points.length)) {
                            effect = GameWorld.effects[62];

                        } else {
                            effect = GameWorld.effects[57];
                        }

                        frameIndex = 0;

                    }
                }
            }
        }
        super.update();
    }

    public final void draw(PaintContext pc) {
        if (isVisible() && state != 15) {
            if (deadTimer != 0) {
                super.draw(pc);
                return;
            }
            if (info == null) {
                return;
            }

            if (info.typeId == 13) {
                if (GameCharacter.current().target != null && GameCharacter.current().target.equals(this)) {
                    SpriteDrawer.draw(pc, 988, x, y - height - 1, 0, 33);
                }
                SpriteDrawer.draw(pc, 1060, x, y, 0, 33);
                CheatCommands.spawnX = x;
                CheatCommands.spawnY = y;
                UiResources.font.draw(pc, String.valueOf(Wallet.gold), x, y - 10 - 2 - UiResources.smallFont.getHeight(), 2);
                return;
            }
            if (info.typeId == 31) {
                if (GameCharacter.current().target != null && GameCharacter.current().target.equals(this)) {
                    SpriteDrawer.draw(pc, 988, x, y - height - 1, 0, 33);
                }
                SpriteDrawer.draw(pc, 1291, x, y, 0, 33);
                return;

            }

            if (info.typeId == 27) {
                if (GameCharacter.current().target != null && GameCharacter.current().target.equals(this)) {
                    SpriteDrawer.draw(pc, 988, x, y - height - 1, 0, 33);
                }
                SpriteDrawer.draw(pc, 1224, x, y, 0, 33);
                return;
            }

            SpriteSet sprite1 = GameWorld.sprites[info.spriteA];
            SpriteSet sprite2 = GameWorld.sprites[info.spriteB];
            SpriteSet sprite3 = GameWorld.sprites[info.spriteC];
            final SpriteSet sprite4 = (info.typeId == 0x22) ? (GameWorld.sprites[0xa7]) : null;
            if (flipped == 1) {
                SpriteDrawer.draw(pc, sprite1.frames[GameCharacter.frameOffsets[facing][0][0]].imageId, x + GameCharacter.frameOffsets[facing][0][1] + sprite1.frames[GameCharacter.frameOffsets[facing][0][0]].offsetX,
                        y - GameCharacter.frameOffsets[facing][0][2] + sprite1.frames[GameCharacter.frameOffsets[facing][0][0]].offsetY, 0, 0);
                SpriteDrawer.draw(pc, sprite2.frames[GameCharacter.frameOffsets[facing][1][0]].imageId, x + GameCharacter.frameOffsets[facing][1][1] + sprite2.frames[GameCharacter.frameOffsets[facing][1][0]].offsetX,
                        y - GameCharacter.frameOffsets[facing][1][2] + sprite2.frames[GameCharacter.frameOffsets[facing][1][0]].offsetY, 0, 0);
                SpriteDrawer.draw(pc, sprite3.frames[GameCharacter.frameOffsets[facing][2][0]].imageId, x + GameCharacter.frameOffsets[facing][2][1] + sprite3.frames[GameCharacter.frameOffsets[facing][2][0]].offsetX,
                        y - GameCharacter.frameOffsets[facing][2][2] + sprite3.frames[GameCharacter.frameOffsets[facing][2][0]].offsetY, 0, 0);
                if (sprite4 != null) {
                    SpriteDrawer.draw(pc, sprite4.frames[GameCharacter.frameOffsets[facing][2][0]].imageId, x + GameCharacter.frameOffsets[facing][3][1] + sprite4.frames[GameCharacter.frameOffsets[facing][3][0]].offsetX,
                            y - GameCharacter.frameOffsets[facing][3][2] + sprite4.frames[GameCharacter.frameOffsets[facing][3][0]].offsetY, 0, 0);
                }
            } else {
                SpriteDrawer.draw(pc, sprite1.frames[GameCharacter.frameOffsets[facing][0][0]].imageId, x - GameCharacter.frameOffsets[facing][0][1] - sprite1.frames[GameCharacter.frameOffsets[facing][0][0]].offsetX,
                        y - GameCharacter.frameOffsets[facing][0][2] + sprite1.frames[GameCharacter.frameOffsets[facing][0][0]].offsetY, 2, 24);
                SpriteDrawer.draw(pc, sprite2.frames[GameCharacter.frameOffsets[facing][1][0]].imageId, x - GameCharacter.frameOffsets[facing][1][1] - sprite2.frames[GameCharacter.frameOffsets[facing][1][0]].offsetX,
                        y - GameCharacter.frameOffsets[facing][1][2] + sprite2.frames[GameCharacter.frameOffsets[facing][1][0]].offsetY, 2, 24);
                SpriteDrawer.draw(pc, sprite3.frames[GameCharacter.frameOffsets[facing][2][0]].imageId, x - GameCharacter.frameOffsets[facing][2][1] - sprite3.frames[GameCharacter.frameOffsets[facing][2][0]].offsetX,
                        y - GameCharacter.frameOffsets[facing][2][2] + sprite3.frames[GameCharacter.frameOffsets[facing][2][0]].offsetY, 2, 24);
                if (sprite4 != null) {
                    SpriteDrawer.draw(pc, sprite4.frames[GameCharacter.frameOffsets[facing][2][0]].imageId, x - GameCharacter.frameOffsets[facing][3][1] - sprite4.frames[GameCharacter.frameOffsets[facing][3][0]].offsetX,
                            y - GameCharacter.frameOffsets[facing][3][2] + sprite4.frames[GameCharacter.frameOffsets[facing][3][0]].offsetY, 2, 24);
                }
            }
            if (frameIndex >= 0 && effect != null && deadTimer == 0) {
                SpriteDrawer.draw(pc, effect.frames[frameIndex].imageId, x + effect.frames[frameIndex].offsetX, y + effect.frames[frameIndex].offsetY, 0, 3);  // hieu ung trong
                if (RequestDispatcher.frameCounter % 2 == 0) {
                    frameIndex++;
                    if (frameIndex >= effect.frames.length) {
                        frameIndex = 0;
                    }
                }
            }
            if (GameCharacter.current().target != null && GameCharacter.current().target.equals(this)) {
                UiResources.iconDrawer.draw(pc, info.icon, x, y - this.height - UiResources.smallFont.getHeight() - 7, 2, UiResources.iconColor);
                SpriteDrawer.draw(pc, 988, x, y - this.height - 2, 0, 33);
            } else {
                UiResources.iconDrawer.draw(pc, info.icon, x, y - this.height - 3 - UiResources.smallFont.getHeight(), 2, UiResources.iconColor);
            }
        }
    }

    public final void die() {
        this.state = 15;
        this.attackTarget = null;
    }
}
