package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft 1.7.10 (the host game): only the members this mod calls. See the README.
 * A mob's task list: each tick a running task goes on while it can, an idle one starts when it
 * should. Tasks are visited by priority (lower first), then in the order they were added.
 */
public class EntityAITasks {
    private static final class Entry {
        final int priority;
        final EntityAIBase action;
        boolean running;

        Entry(int priority, EntityAIBase action) {
            this.priority = priority;
            this.action = action;
        }
    }

    private final List<Entry> taskEntries = new ArrayList<Entry>();

    /** addTask */
    public void func_75776_a(int priority, EntityAIBase task) {
        int i = 0;
        while (i < taskEntries.size() && taskEntries.get(i).priority <= priority) {
            ++i;
        }
        taskEntries.add(i, new Entry(priority, task));
    }

    /** onUpdateTasks */
    public void func_75774_a() {
        for (Entry e : taskEntries) {
            if (e.running) {
                if (e.action.func_75253_b()) {
                    e.action.func_75246_d();
                } else {
                    e.action.func_75251_c();
                    e.running = false;
                }
            } else if (e.action.func_75250_a()) {
                e.action.func_75249_e();
                e.running = true;
                e.action.func_75246_d();
            }
        }
    }
}
