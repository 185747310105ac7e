/*
 * A facet lookup filter with a supplier code and application domain ids. Both are mapped to
 * database fields and bound to XML.
 */
package de.fenrorel.catalog.domain.article;

import com.google.common.collect.Lists;

import de.fenrorel.typemapper.annotations.DatabaseField;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlType(propOrder = { "supplierCode", "appDomainIds" })
public class FacetQuery {

    @DatabaseField private String supplierCode;

    @DatabaseField(name = "appdomain_ids") private Collection<Integer> appDomainIds;

    public FacetQuery() { }

    public FacetQuery(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    // The given collection is stored as it is, so later changes made by the caller show through.
    public FacetQuery(final Collection<Integer> appDomainIds) {
        this.appDomainIds = appDomainIds;
    }

    // The varargs are copied into a new ArrayList, so a call with no ids gives an empty list
    // rather than null.
    public FacetQuery(final Integer... appDomainIds) {
        this.appDomainIds = Lists.newArrayList(appDomainIds);
    }

    @XmlElement(name = "supplierCode")
    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @XmlElementWrapper(name = "appDomainIds")
    @XmlElement(name = "appDomainId")
    public Collection<Integer> getAppDomainIds() {
        return appDomainIds;
    }

    public void setAppDomainIds(final Collection<Integer> appDomainIds) {
        this.appDomainIds = appDomainIds;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FacetQuery");
        // The code is printed in quotes even when it is null, giving supplierCode='null'.
        sb.append("{supplierCode='").append(supplierCode).append('\'');
        sb.append(", appDomainIds=").append(appDomainIds);
        sb.append('}');
        return sb.toString();
    }
}
