// Stand-in for the game's GoalSelector: by priority, a goal starts when no running goal shares its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(Entry::priority));
	}

	/**
	 * Unlike the game's selector, a goal never interrupts a lower-priority running goal that
	 * shares its flags.
	 */
	public void tick() {
		for (Entry entry : goals) {
			Goal goal = entry.goal();
			if (running.contains(goal)) {
				if (goal.canContinueToUse()) {
					goal.tick();
				} else {
					goal.stop();
					running.remove(goal);
				}
			} else if (running.stream().allMatch(other -> Collections.disjoint(other.getFlags(), goal.getFlags())) && goal.canUse()) {
				goal.start();
				running.add(goal);
			}
		}
	}

	private record Entry(int priority, Goal goal) {
	}
}
