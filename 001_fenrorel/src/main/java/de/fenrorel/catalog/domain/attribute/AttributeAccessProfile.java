/*
 * Serializable value object for an access profile: a code, the article states it lists and a
 * pre-selected flag. The fields are mapped to a database type for stored-procedure results and,
 * through the annotated getters, to XML in propOrder order.
 */
package de.fenrorel.catalog.domain.attribute;

import de.fenrorel.typemapper.annotations.DatabaseField;
import de.fenrorel.typemapper.annotations.DatabaseType;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@DatabaseType
@XmlType(propOrder = {
        "code",
        "articleStates",
        "preSelected"
})
public class AttributeAccessProfile implements Serializable {
    // An explicit id stops Java serialization from deriving one from the class structure, which
    // would change with member edits and break reading older streams.
    private static final long serialVersionUID = 2268318860695157244L;

    @DatabaseField
    private AttributeAccessProfileCode code;

    // Nothing here requires states, so the list may be null or empty.
    @DatabaseField
    private List<ArticleState> articleStates;

    // A primitive flag, so it reads false when no value was set and is always present when
    // marshalled.
    @DatabaseField
    private boolean preSelected;

    @XmlElement(name = "code")
    public AttributeAccessProfileCode getCode() {
        return code;
    }

    public void setCode(AttributeAccessProfileCode code) {
        this.code = code;
    }

    // Each state is written as an articleState child inside an articleStates wrapper element.
    @XmlElementWrapper(name = "articleStates")
    @XmlElement(name = "articleState")
    public List<ArticleState> getArticleStates() {
        return articleStates;
    }

    public void setArticleStates(List<ArticleState> articleStates) {
        this.articleStates = articleStates;
    }

    @XmlElement(name = "preSelected")
    public boolean isPreSelected() {
        return preSelected;
    }

    public void setPreSelected(boolean preSelected) {
        this.preSelected = preSelected;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AttributeAccessProfile{");
        sb.append("code=").append(code);
        sb.append(", articleStates=").append(articleStates);
        sb.append(", preSelected=").append(preSelected);
        sb.append('}');
        return sb.toString();
    }
}
