/*
 * Holds one commodity group in a tree. It is loaded from database fields, written to XML, and
 * identified only by its code. The parent is kept both as a code and as an optional object:
 * setting the object copies its code, and setting the code drops the object, so the two never
 * point at different groups. Children exist as a list of codes and as a list of objects, and the
 * two lists are set independently of each other. Equality and hashing use only the code.
 */
package de.fenrorel.catalog.domain.commodity;

import de.fenrorel.translation.MessageKey;
import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.hibernate.validator.constraints.NotBlank;

/**
 * propOrder fixes the XML element order and must name every mapped property, so adding or renaming
 * an XML getter needs a matching change here.
 */
@DatabaseType
@XmlType(propOrder = { "commodityGroupCode", "parentCommodityGroupCode", "name", "nameMessageKey", "ddSubProductGroup",
            "childCommodityGroups", "childCommodityGroupCodes", "active" })
public class CommodityGroup implements Serializable {

    private static final long serialVersionUID = -2195885521590041714L;

    @DatabaseField
    private CommodityGroupCode commodityGroupCode;

    @DatabaseField
    private CommodityGroupCode parentCommodityGroupCode;

    @DatabaseField
    private List<CommodityGroupCode> childCommodityGroupCodes;

    // Not a database field, unlike nameMessageKey; within this class it is set only through
    // setName.
    private String name;

    @DatabaseField
    @MessageKey
    private String nameMessageKey;

    @DatabaseField
    private String ddSubProductGroup;

    @DatabaseField
    private boolean active;

    // The object links are not database fields. The parent is also kept out of XML by
    // @XmlTransient on its getter, so a child writes its parent only as a code and the XML cannot
    // loop from parent to child and back.
    private CommodityGroup parentCommodityGroup;

    private List<CommodityGroup> childCommodityGroups;

    @Valid
    @XmlElement(name = "commodityGroupCode", required = true)
    public CommodityGroupCode getCommodityGroupCode() {
        return commodityGroupCode;
    }

    public void setCommodityGroupCode(final CommodityGroupCode code) {
        this.commodityGroupCode = code;
    }

    // Bean validation rejects a null, empty or whitespace-only key.
    @NotBlank
    @XmlElement(name = "nameMessageKey")
    public String getNameMessageKey() {
        return nameMessageKey;
    }

    public void setNameMessageKey(final String nameMessageKey) {
        this.nameMessageKey = nameMessageKey;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    // Also checked as not blank, and marked as a required XML element.
    @NotBlank
    @XmlElement(name = "ddSubProductGroup", required = true)
    public String getDdSubProductGroup() {
        return ddSubProductGroup;
    }

    public void setDdSubProductGroup(final String ddSubProductGroup) {
        this.ddSubProductGroup = ddSubProductGroup;
    }

    @XmlElement(name = "active")
    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    @XmlTransient
    public CommodityGroup getParentCommodityGroup() {
        return parentCommodityGroup;
    }

    @XmlElement(name = "childCommodityGroupCodes")
    public List<CommodityGroupCode> getChildCommodityGroupCodes() {
        return childCommodityGroupCodes;
    }

    public void setChildCommodityGroupCodes(final List<CommodityGroupCode> childCommodityGroupCodes) {
        this.childCommodityGroupCodes = childCommodityGroupCodes;
    }

    // Keeps parentCommodityGroupCode in step with the linked object: a null parent clears the
    // code, and a parent whose own code is null also leaves it null.
    public void setParentCommodityGroup(final CommodityGroup parentCommodityGroup) {
        this.parentCommodityGroup = parentCommodityGroup;
        if (parentCommodityGroup == null) {
            this.parentCommodityGroupCode = null;
        } else {
            this.parentCommodityGroupCode = parentCommodityGroup.getCommodityGroupCode();
        }
    }

    @XmlElement(name = "parentCommodityGroupCode")
    public CommodityGroupCode getParentCommodityGroupCode() {
        return parentCommodityGroupCode;
    }

    // Drops any linked parent object, since it may not match the new code; if this is called after
    // setParentCommodityGroup, the object is lost, while the reverse order overwrites this code.
    public void setParentCommodityGroupCode(final CommodityGroupCode parentCommodityGroupCode) {
        this.parentCommodityGroupCode = parentCommodityGroupCode;
        if (this.parentCommodityGroup != null) {
            this.parentCommodityGroup = null;
        }
    }

    @XmlElement(name = "childCommodityGroups")
    public List<CommodityGroup> getChildCommodityGroups() {
        return childCommodityGroups;
    }

    public void setChildCommodityGroups(final List<CommodityGroup> childCommodityGroups) {
        this.childCommodityGroups = childCommodityGroups;
    }

    // Hashes only commodityGroupCode to match equals; a null code gives 31 * 1 + 0 = 31.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((commodityGroupCode == null) ? 0 : commodityGroupCode.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Because the classes are compared exactly, a subclass instance never equals a
        // CommodityGroup even when the codes match.
        if (getClass() != obj.getClass()) {
            return false;
        }

        CommodityGroup other = (CommodityGroup) obj;
        // Two groups whose codes are both null count as equal.
        if (commodityGroupCode == null) {
            if (other.commodityGroupCode != null) {
                return false;
            }
        } else if (!commodityGroupCode.equals(other.commodityGroupCode)) {
            return false;
        }

        return true;
    }

    // Leaves out the parent object and both child lists, so printing a group does not walk the
    // tree.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CommodityGroup [code=");
        builder.append(commodityGroupCode);
        builder.append(", parentCommodityGroupCode=");
        builder.append(parentCommodityGroupCode);
        builder.append(", name=");
        builder.append(name);
        builder.append(", nameMessageKey=");
        builder.append(nameMessageKey);
        builder.append(", ddSubProductGroup=");
        builder.append(ddSubProductGroup);
        builder.append(", active=");
        builder.append(active);
        builder.append("]");

        return builder.toString();
    }
}
