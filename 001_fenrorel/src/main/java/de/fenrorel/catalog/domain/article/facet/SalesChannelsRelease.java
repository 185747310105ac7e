/*
 * Holds one release flag per sales channel on top of Versioned and gives the class value semantics
 * over those five flags. Each flag is a Boolean, so null is a third state beside true and false,
 * and equals and hashCode treat null as a distinct value. toString, equals and hashCode read only
 * these five fields and never call into Versioned.
 */
package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.Versioned;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DatabaseType(inheritance = true)
@XmlType(propOrder = { "lounge", "offlineOutlet", "resale", "emeza", "kiomi"
 })
public class SalesChannelsRelease extends Versioned {

    // Null means that no value was set, which equals and hashCode keep apart from false.
    @DatabaseField
    private Boolean lounge;
    @DatabaseField
    private Boolean offlineOutlet;
    @DatabaseField
    private Boolean resale;
    @DatabaseField
    private Boolean emeza;
    @DatabaseField
    private Boolean kiomi;

    @XmlElement(name = "lounge")
    public Boolean getLounge() {
        return lounge;
    }

    public void setLounge(final Boolean lounge) {
        this.lounge = lounge;
    }

    @XmlElement(name = "offlineOutlet")
    public Boolean getOfflineOutlet() {
        return offlineOutlet;
    }

    public void setOfflineOutlet(final Boolean offlineOutlet) {
        this.offlineOutlet = offlineOutlet;
    }

    @XmlElement(name = "resale")
    public Boolean getResale() {
        return resale;
    }

    public void setResale(final Boolean resale) {
        this.resale = resale;
    }

    @XmlElement(name = "emeza")
    public Boolean getEmeza() {
        return emeza;
    }

    public void setEmeza(final Boolean emeza) {
        this.emeza = emeza;
    }

    @XmlElement(name = "kiomi")
    public Boolean getKiomi() {
        return kiomi;
    }

    public void setKiomi(final Boolean kiomi) {
        this.kiomi = kiomi;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SalesChannelRelease");
        sb.append("{lounge=").append(lounge);
        sb.append(", offlineOutlet=").append(offlineOutlet);
        sb.append(", resale=").append(resale);
        sb.append(", emeza=").append(emeza);
        sb.append(", kiomi=").append(kiomi);
        sb.append('}');
        return sb.toString();
    }

    // Folds the flags in the order emeza, kiomi, lounge, offlineOutlet, resale with multiplier 31,
    // using 0 for null. With all flags null the result is 31^5 = 28629151; setting only resale to
    // TRUE adds Boolean's hash of 1231, giving 28630382.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((emeza == null) ? 0 : emeza.hashCode());
        result = prime * result + ((kiomi == null) ? 0 : kiomi.hashCode());
        result = prime * result + ((lounge == null) ? 0 : lounge.hashCode());
        result = prime * result + ((offlineOutlet == null) ? 0 : offlineOutlet.hashCode());
        result = prime * result + ((resale == null) ? 0 : resale.hashCode());
        return result;
    }

    // Compares the same five fields that hashCode uses, so equal objects hash alike; null on one
    // side matches only null on the other.
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Requires an exact class match, so a subclass instance is never equal to a plain
        // SalesChannelsRelease even when it has the same flags.
        if (getClass() != obj.getClass()) {
            return false;
        }

        // Each block below returns false as soon as one flag differs.
        SalesChannelsRelease other = (SalesChannelsRelease) obj;
        if (emeza == null) {
            if (other.emeza != null) {
                return false;
            }
        } else if (!emeza.equals(other.emeza)) {
            return false;
        }

        if (kiomi == null) {
            if (other.kiomi != null) {
                return false;
            }
        } else if (!kiomi.equals(other.kiomi)) {
            return false;
        }

        if (lounge == null) {
            if (other.lounge != null) {
                return false;
            }
        } else if (!lounge.equals(other.lounge)) {
            return false;
        }

        if (offlineOutlet == null) {
            if (other.offlineOutlet != null) {
                return false;
            }
        } else if (!offlineOutlet.equals(other.offlineOutlet)) {
            return false;
        }

        if (resale == null) {
            if (other.resale != null) {
                return false;
            }
        } else if (!resale.equals(other.resale)) {
            return false;
        }

        return true;
    }
}
