/*
 * Wraps a Bean Validation ConstraintViolation in a serializable bean that JAXB can write as XML.
 * The converting constructor copies the violation's message, template, root and leaf beans,
 * invalid value and property path. The invalid value and property path are stored only as text.
 * Only propertyPath, message, invalidValue and messageTemplate are written to XML; the root bean,
 * its class and the leaf bean are marked XmlTransient and are left out. The no-argument
 * constructor and the setters let JAXB fill an instance back from XML, so such instances carry no
 * root or leaf bean.
 */
package de.fenrorel.catalog.validation;

import com.google.common.base.Objects;

import java.io.Serializable;

import javax.validation.ConstraintViolation;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Every name here must match a property that is bound to XML, and the list fixes the element order
 * in the output.
 */
@XmlType(propOrder = {"propertyPath", "message", "invalidValue", "messageTemplate"})
public class ArticleConstraintViolation implements Serializable {
    // Fixed so that Java serialization keeps working across builds that leave the field layout
    // unchanged.
    private static final long serialVersionUID = 163988711604815383L;
    private String message;
    private String messageTemplate;
    private Object rootBean;
    private Class rootBeanClass;
    private Object leafBean;
    // Kept as a String so that XML output never needs to bind arbitrary value types.
    private String invalidValue;
    private String propertyPath;

    /**
     * Default constructor for XML beans
     */
    public ArticleConstraintViolation() {
    }

    // The violation must be non-null, because each of its getters is called without a check.
    public ArticleConstraintViolation(final ConstraintViolation constraintViolation) {
        this.message = constraintViolation.getMessage();
        this.messageTemplate = constraintViolation.getMessageTemplate();
        this.rootBean = constraintViolation.getRootBean();
        this.rootBeanClass = constraintViolation.getRootBeanClass();
        this.leafBean = constraintViolation.getLeafBean();
        // The invalid value is kept as text only for types in the java.lang package, such as
        // String, Integer or Boolean. Values of any other type, arrays among them, leave
        // invalidValue null.
        final Object iv = constraintViolation.getInvalidValue();
        if (iv != null) {
            // getPackage() may return null, for example for a class in the default package, so it
            // is tested before getName() is called on it.
            if (iv.getClass().getPackage() != null && "java.lang".equals(iv.getClass().getPackage().getName())) {
                this.invalidValue = iv.toString();
            }
        }
        // A null path leaves the field null instead of storing the text "null".
        if (constraintViolation.getPropertyPath() != null) {
            this.propertyPath = constraintViolation.getPropertyPath().toString();
        }
    }

    @XmlElement(name = "message")
    public String getMessage() {
        return message;
    }

    @XmlElement(name = "messageTemplate")
    public String getMessageTemplate() {
        return messageTemplate;
    }

    // XmlTransient keeps the root bean out of XML; an instance read from XML has it only if a
    // setter sets it.
    @XmlTransient
    public Object getRootBean() {
        return rootBean;
    }

    @XmlTransient
    public Class getRootBeanClass() {
        return rootBeanClass;
    }

    @XmlTransient
    public Object getLeafBean() {
        return leafBean;
    }

    @XmlElement(name = "invalidValue")
    public String getInvalidValue() {
        return invalidValue;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setMessageTemplate(final String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }

    public void setRootBean(final Object rootBean) {
        this.rootBean = rootBean;
    }

    public void setRootBeanClass(final Class rootBeanClass) {
        this.rootBeanClass = rootBeanClass;
    }

    public void setLeafBean(final Object leafBean) {
        this.leafBean = leafBean;
    }

    public void setInvalidValue(final String invalidValue) {
        this.invalidValue = invalidValue;
    }

    @XmlElement(name = "propertyPath")
    public String getPropertyPath() {
        return propertyPath;
    }

    public void setPropertyPath(final String propertyPath) {
        this.propertyPath = propertyPath;
    }

    @Override
    public String toString() {
        // Unlike the XML form, this includes all seven fields, including the transient bean
        // references.
        return Objects.toStringHelper(this)
                          .add("message", message)
                          .add("messageTemplate", messageTemplate)
                          .add("rootBean", rootBean)
                          .add("rootBeanClass", rootBeanClass)
                          .add("leafBean", leafBean)
                          .add("invalidValue", invalidValue)
                          .add("propertyPath", propertyPath)
                          .toString();
    }
}
