/*
 * Product group entity identified by a ProductGroupCode, mapped to the product_group database type
 * and written to XML with only its code as an element. The code is also the message-key entity id
 * for translation. The names map holds locale-to-name entries and is marked as translated under
 * the name suffix.
 */
package de.fenrorel.catalog.domain.productgroup;

import com.google.common.base.Preconditions;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.translation.MessageKeyEntityId;
import de.fenrorel.translation.Translated;
import de.fenrorel.translation.TranslatedType;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true, name = "product_group")
@TranslatedType(messageKeyPrefix = "product_group")
@XmlType(
    propOrder = {
        "code"
    }
)
public class ProductGroup extends Versioned implements Serializable {

    private static final long serialVersionUID = 1885036235574491140L;

    @DatabaseField
    @MessageKeyEntityId
    private ProductGroupCode code;

    @Translated(messageKeySuffix = "name")
    private Map<String, String> names;

    @XmlElement(name = "code", required = true)
    public ProductGroupCode getCode() {
        return code;
    }

    public void setCode(final ProductGroupCode productGroupCode) {
        this.code = productGroupCode;
    }

    // The names map is kept out of XML. getName takes a parameter, so it is not a bean property
    // and adds no element either.
    @XmlTransient
    public Map<String, String> getNames() {
        return names;
    }

    // Throws NullPointerException with "Object not translated yet." while names is null. After
    // names is set, a locale missing from the map gives null.
    public String getName(final String locale) {
        Preconditions.checkNotNull(names, "Object not translated yet.");

        return names.get(locale);
    }

    public void setNames(final Map<String, String> names) {
        this.names = names;
    }

    @Override
    public String toString() {
        // Appends the Versioned part through super.toString after the closing brace.
        return "ProductGroup{" + "code=" + code + ", names=" + names + "} " + super.toString();
    }
}
