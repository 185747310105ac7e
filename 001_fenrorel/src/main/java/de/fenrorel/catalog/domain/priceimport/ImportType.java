/*
 * Maps price imports to a numeric priority and picks a type from outside input. Each constant
 * carries its rank: LOUNGE 3, HIGH_PRIORITY 2, REGULAR 1. resolvePriority chooses a type from a
 * high-priority flag and an email address. getImportType parses a numeric string back into a type.
 * valuesByPriority lists all constants with the highest rank first.
 */
package de.fenrorel.catalog.domain.priceimport;

import java.util.Arrays;
import java.util.Comparator;

public enum ImportType {

    /**
     * The rank constants are named with the enum prefix because they are declared below the
     * constants; as compile-time constants they are still legal here.
     */
    LOUNGE(ImportType.LOUNGE_PRIORITY_VALUE),
    HIGH_PRIORITY(ImportType.HIGH_PRIORITY_VALUE),
    REGULAR(ImportType.REGULAR_PRIORITY_VALUE);

    private static final int REGULAR_PRIORITY_VALUE = 1;
    private static final int HIGH_PRIORITY_VALUE = 2;
    private static final int LOUNGE_PRIORITY_VALUE = 3;

    private static final String LOUNGE_EMAIL_SUFFIX = "lounge";

    private int priority;

    private static final Comparator<ImportType> PRIORITY_COMPARATOR;

    static {
        PRIORITY_COMPARATOR = new Comparator<ImportType>() {

            @Override
            public int compare(final ImportType o1, final ImportType o2) {
                // Subtracting in reverse sorts in descending rank, e.g. compare(LOUNGE, REGULAR) =
                // 1 - 3 = -2, so LOUNGE comes first.
                return o2.priority - o1.priority;
            }
        };
    }

    ImportType(final int priority) {
        this.priority = priority;
    }

    public static ImportType[] valuesByPriority() {
        // values() returns a new array on every call, so sorting it in place does not change later
        // callers' results.
        final ImportType[] importTypes = values();
        Arrays.sort(importTypes, PRIORITY_COMPARATOR);
        return importTypes;
    }

    public int priorityValue() {
        return priority;
    }

    /**
     * The flag wins over the address, so true always gives HIGH_PRIORITY. The address match is
     * case-sensitive and finds "lounge" anywhere in it. A null address with the flag false throws
     * NullPointerException.
     */
    public static ImportType resolvePriority(final boolean highPriority, final String emailAddress) {
        if (highPriority) {
            return HIGH_PRIORITY;
        } else if (emailAddress.contains(LOUNGE_EMAIL_SUFFIX)) {
            return LOUNGE;
        } else {
            return REGULAR;
        }
    }

    /**
     * @param  value  the integer value of import type, 1 - REGULAR, 2 - HIGH_PRIORITY etc.
     *
     * @return  ImportType type
     */
    public static ImportType getImportType(final String value) {
        if (value == null) {
            return null;
        }

        // A non-numeric string throws NumberFormatException, and an unknown number such as 5 falls
        // through to REGULAR.
        final int priority = Integer.parseInt(value);
        switch (priority) {
            case REGULAR_PRIORITY_VALUE:
                return REGULAR;
            case HIGH_PRIORITY_VALUE:
                return HIGH_PRIORITY;

            case LOUNGE_PRIORITY_VALUE:
                return LOUNGE;

            default:
                return REGULAR;
        }
    }
}
