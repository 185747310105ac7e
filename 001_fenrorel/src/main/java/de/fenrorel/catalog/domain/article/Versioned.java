package de.fenrorel.catalog.domain.article;

import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.persistence.Version;
import javax.xml.bind.annotation.XmlElement;

/**
 * Base class for entities supporting database versioning through the @Version annotated Integer version property.
 */
public abstract class Versioned {

    @DatabaseField
    @Version
    private Integer version;

    /**
     * Optional in the XML, so input without a version unmarshals with a null version.
     */
    @XmlElement(required = false)
    public Integer getVersion() {
        return version;
    }

    public void setVersion(final Integer version) {
        this.version = version;
    }
}
