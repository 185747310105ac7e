/*
 * Holds a brand as a mutable bean that the database type mapper fills through its annotated fields
 * and JAXB writes as XML, brandCode first and then name. Validation constraints sit on the
 * getters, not on the fields.
 */
package de.fenrorel.catalog.domain.brand;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A brand under its code and name. Equality and hash depend on brandCode alone.
 */
@DatabaseType
@XmlType(propOrder = { "brandCode", "name" })
public class Brand implements Serializable {

    private static final long serialVersionUID = -4617630153262830513L;

    @DatabaseField
    private BrandCode brandCode;

    @DatabaseField
    private String name;

    // @Valid makes validation descend into the BrandCode, so its @ValidBrandCode getter is checked
    // as well; @NotNull alone would only reject a missing code.
    @Valid
    @NotNull
    @XmlElement(name = "brandCode", required = true)
    public BrandCode getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    @NotBlank
    @XmlElement(name = "name", required = true)
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // Because name takes no part in hashing or equality, changing brandCode while a brand sits in
    // a hashed collection leaves it filed under the old hash.
    @Override
    public int hashCode() {
        return (brandCode == null) ? 0 : brandCode.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a Brand, even with the
        // same code.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Brand other = (Brand) obj;
        return (brandCode == null) ? other.brandCode == null : brandCode.equals(other.brandCode);
    }

    @Override
    public String toString() {
        return "Brand [brandCode=" + brandCode + ", name=" + name + "]";
    }
}
