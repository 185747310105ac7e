package de.fenrorel.catalog.standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the catalog backend's database: the one in-memory store that the parts of the
 * stand-in write to and read from. It holds the master data read at start and one section per kind
 * of kept data (articles, prices, …), each a class of its own made on first use.
 */
public class CatalogStore {

    private final MasterData masterData;

    private final Map<Class<?>, Object> sections = new ConcurrentHashMap<>();

    public CatalogStore(final MasterData masterData) {
        this.masterData = masterData;
    }

    public MasterData getMasterData() {
        return masterData;
    }

    /**
     * The section of the given class, made with its no-argument constructor on first use.
     */
    public <T> T section(final Class<T> sectionClass) {
        return sectionClass.cast(sections.computeIfAbsent(sectionClass, type -> {
                        try {
                            return type.getConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot make store section " + type, e);
                        }
                    }));
    }
}
