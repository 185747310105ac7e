/*
 * Holds one size written in five regional notations: EU, UK, US, FR and IT. The strings are mapped
 * to database fields and XML elements in that order. All of them except us are @NotBlank and
 * required in XML, so us alone may be absent.
 */
package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.typemapper.annotations.DatabaseField;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

@XmlType(propOrder = {"eu", "uk", "us", "fr", "it"})
public class SizeValue {

    @DatabaseField
    private String eu;

    @DatabaseField
    private String uk;

    @DatabaseField
    private String us;

    @DatabaseField
    private String fr;

    @DatabaseField
    private String it;

    @NotBlank
    @XmlElement(name = "eu", required = true)
    public String getEu() {
        return eu;
    }

    public void setEu(final String eu) {
        this.eu = eu;
    }

    @NotBlank
    @XmlElement(name = "uk", required = true)
    public String getUk() {
        return uk;
    }

    public void setUk(final String uk) {
        this.uk = uk;
    }

    // Unlike the other four values, us has no @NotBlank and is marked not required, so it can be
    // missing from the XML and still pass validation.
    @XmlElement(name = "us", required = false)
    public String getUs() {
        return us;
    }

    public void setUs(final String us) {
        this.us = us;
    }

    @NotBlank
    @XmlElement(name = "fr", required = true)
    public String getFr() {
        return fr;
    }

    public void setFr(final String fr) {
        this.fr = fr;
    }

    @NotBlank
    @XmlElement(name = "it", required = true)
    public String getIt() {
        return it;
    }

    public void setIt(final String it) {
        this.it = it;
    }

    // Prints all five values, and any that are unset appear as the text "null".
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append("SizeValue [eu=");
        builder.append(eu);
        builder.append(", uk=");
        builder.append(uk);
        builder.append(", us=");
        builder.append(us);
        builder.append(", fr=");
        builder.append(fr);
        builder.append(", it=");
        builder.append(it);
        builder.append("]");
        return builder.toString();
    }
}
