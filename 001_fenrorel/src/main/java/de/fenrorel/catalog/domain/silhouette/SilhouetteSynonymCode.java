package de.fenrorel.catalog.domain.silhouette;

import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteSynonymCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a silhouette synonym. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(SilhouetteSynonymCodeAdapter.class)
public final class SilhouetteSynonymCode implements Serializable {

    private static final long serialVersionUID = 151836042327505646L;

    private final String code;

    public SilhouetteSynonymCode(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }

    @Override
    public int hashCode() {
        return (code == null) ? 0 : code.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final SilhouetteSynonymCode other = (SilhouetteSynonymCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
