/*
 * Records which price definitions take effect at a given date for a source app domain, mapped to
 * the database through the type mapper. The definition set starts empty and is held by reference.
 * Being a hash set, it drops definitions that PriceDefinition.equals finds equal, whatever their
 * ids.
 */
package de.fenrorel.price.domain;

import com.google.common.collect.Sets;

import de.fenrorel.catalog.domain.commons.adapter.JodaDateTimeAdapter;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@DatabaseType
public class PriceConfigurationTimeCut {

    @DatabaseField
    private Set<PriceDefinition> effectivePriceDefinitions = Sets.newHashSet();

    @DatabaseField
    private Integer sourceAppdomainId;

    /**
     * Only a bean validation run enforces this; the setter accepts null.
     */
    @NotNull
    @DatabaseField
    private DateTime effectiveDate;

    public Set<PriceDefinition> getEffectivePriceDefinitions() {
        return effectivePriceDefinitions;
    }

    public void setEffectivePriceDefinitions(Set<PriceDefinition> effectivePriceDefinitions) {
        this.effectivePriceDefinitions = effectivePriceDefinitions;
    }

    /**
     * Converts the Joda date for JAXB. It sits on the getter because, without an accessor-type
     * annotation, this class binds through its public getter and setter pairs.
     */
    @XmlJavaTypeAdapter(JodaDateTimeAdapter.class)
    public DateTime getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(DateTime effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getSourceAppdomainId() {
        return sourceAppdomainId;
    }

    public void setSourceAppdomainId(Integer sourceAppdomainId) {
        this.sourceAppdomainId = sourceAppdomainId;
    }

    @Override
    public String toString() {
        return String
                .format("price definitions: [%s], appdomain: %s, date: %s",
                        effectivePriceDefinitions, sourceAppdomainId,
                        effectiveDate);
    }

}
