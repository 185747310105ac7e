package de.fenrorel.catalog.domain.silhouette;

import de.fenrorel.catalog.domain.silhouette.transformer.SilhouetteLayerCodeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Immutable code of a silhouette layer. It travels in XML and in the database as its bare code string;
 * two codes are equal when their strings are.
 */
@XmlJavaTypeAdapter(SilhouetteLayerCodeAdapter.class)
public final class SilhouetteLayerCode implements Serializable {

    private static final long serialVersionUID = 224946236153069798L;

    private final String code;

    public SilhouetteLayerCode(final String code) {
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
        final SilhouetteLayerCode other = (SilhouetteLayerCode) obj;
        return (code == null) ? other.code == null : code.equals(other.code);
    }
}
