package de.fenrorel.domain;

import java.util.HashSet;

/**
 * Stand-in for the maker's domain library: the target groups an article is meant for, stored as a
 * bit mask with one bit per group (bit i for the group of ordinal i).
 */
public class TargetGroupSet extends HashSet<TargetGroupSet.TargetGroup> {

    private static final long serialVersionUID = 1L;

    public enum TargetGroup {
        FEMALE,
        MALE,
        KIDS
    }

    public static TargetGroupSet none() {
        return new TargetGroupSet();
    }

    public static TargetGroupSet fromBitmask(final long bitmask) {
        final TargetGroupSet set = new TargetGroupSet();
        for (final TargetGroup group : TargetGroup.values()) {
            if ((bitmask & (1L << group.ordinal())) != 0) {
                set.add(group);
            }
        }

        return set;
    }

    public long toBitmask() {
        long bitmask = 0;
        for (final TargetGroup group : this) {
            bitmask |= 1L << group.ordinal();
        }

        return bitmask;
    }
}
