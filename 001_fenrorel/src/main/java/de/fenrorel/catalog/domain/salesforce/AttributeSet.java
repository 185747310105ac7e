package de.fenrorel.catalog.domain.salesforce;

import com.google.common.base.Objects;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Attributes of an article summary for the sales force: the category paths the article is shown
 * under. XML is bound through the fields.
 */
@XmlType
@XmlAccessorType(XmlAccessType.FIELD)
public class AttributeSet {

    @XmlElement
    private List<CategoryPath> categoryPaths;

    public List<CategoryPath> getCategoryPaths() {
        return categoryPaths;
    }

    public void setCategoryPaths(final List<CategoryPath> categoryPaths) {
        this.categoryPaths = categoryPaths;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("categoryPaths", categoryPaths).toString();
    }
}
