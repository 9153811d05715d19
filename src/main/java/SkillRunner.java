public final class SkillRunner implements Runnable {

    private int skillId;

    public SkillRunner(int skillId) {
        this.skillId = skillId;
    }

    public final void run() {
        final int old_y = GameCharacter.current().y;
        final int old_x = GameCharacter.current().x;
        GameCharacter.current().y = CheatCommands.spawnY;
        GameCharacter.current().x = CheatCommands.spawnX;
        MessageSender.getInstance().sendPosition();
        MessageSender.getInstance().sendSkill(skillId, GameWorld.refreshTarget().id);
        GameCharacter.current().y = old_y;
        GameCharacter.current().x = old_x;
        MessageSender.getInstance().sendPosition();
    }
}
