/*
 * Loads master data that no write operation changes: load reads the class path resource
 * master-data.xml through JAXB into one instance, whose field annotations map each wrapper element
 * to a list, and each getter returns the loaded field itself rather than a copy, so a change a
 * caller makes to a returned list shows in every later read.
 */
package de.fenrorel.catalog.standin;

import de.fenrorel.catalog.domain.article.OptionValue;
import de.fenrorel.catalog.domain.article.material.Material;
import de.fenrorel.catalog.domain.article.stock.StockMovingAverage;
import de.fenrorel.catalog.domain.attribute.AttributeAccessProfile;
import de.fenrorel.catalog.domain.attribute.Cluster;
import de.fenrorel.catalog.domain.attribute.MaterialCompositionValue;
import de.fenrorel.catalog.domain.color.Color;
import de.fenrorel.catalog.domain.color.ColorFamily;
import de.fenrorel.catalog.domain.price.PriceFallbackAppdomains;
import de.fenrorel.catalog.domain.price.PriceReasonCodeConfiguration;
import de.fenrorel.catalog.domain.price.configuration.PriceTransformationConfiguration;
import de.fenrorel.catalog.domain.productgroup.ProductGroup;
import de.fenrorel.catalog.domain.silhouette.SilhouetteLayer;
import de.fenrorel.domain.AppDomain;
import de.fenrorel.domain.Shop;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the catalog backend's master data tables that no web service operation writes. It is
 * read at start from {@code master-data.xml} through the project's own JAXB types.
 */
@XmlRootElement(name = "masterData")
@XmlAccessorType(XmlAccessType.FIELD)
public class MasterData {

    static final String RESOURCE = "/master-data.xml";

    @XmlElement
    private PriceTransformationConfiguration priceTransformationConfiguration;

    @XmlElement
    private PriceReasonCodeConfiguration priceReasonCodeConfiguration;

    @XmlElementWrapper(name = "priceFallbackAppdomains")
    @XmlElement(name = "priceFallbackAppdomain")
    private List<PriceFallbackAppdomains> priceFallbackAppdomains = new ArrayList<>();

    @XmlElementWrapper(name = "colorFamilies")
    @XmlElement(name = "colorFamily")
    private List<ColorFamily> colorFamilies = new ArrayList<>();

    @XmlElementWrapper(name = "colors")
    @XmlElement(name = "color")
    private List<Color> colors = new ArrayList<>();

    @XmlElementWrapper(name = "optionValues")
    @XmlElement(name = "optionValue")
    private List<OptionValue> optionValues = new ArrayList<>();

    @XmlElementWrapper(name = "materials")
    @XmlElement(name = "material")
    private List<Material> materials = new ArrayList<>();

    @XmlElementWrapper(name = "materialCompositionValues")
    @XmlElement(name = "materialCompositionValue")
    private List<MaterialCompositionValue> materialCompositionValues = new ArrayList<>();

    @XmlElementWrapper(name = "productGroups")
    @XmlElement(name = "productGroup")
    private List<ProductGroup> productGroups = new ArrayList<>();

    @XmlElementWrapper(name = "silhouetteLayers")
    @XmlElement(name = "silhouetteLayer")
    private List<SilhouetteLayer> silhouetteLayers = new ArrayList<>();

    @XmlElementWrapper(name = "attributeAccessProfiles")
    @XmlElement(name = "attributeAccessProfile")
    private List<AttributeAccessProfile> attributeAccessProfiles = new ArrayList<>();

    @XmlElementWrapper(name = "clusters")
    @XmlElement(name = "cluster")
    private List<Cluster> clusters = new ArrayList<>();

    @XmlElementWrapper(name = "appDomains")
    @XmlElement(name = "appDomain")
    private List<AppDomain> appDomains = new ArrayList<>();

    @XmlElementWrapper(name = "shops")
    @XmlElement(name = "shop")
    private List<Shop> shops = new ArrayList<>();

    @XmlElementWrapper(name = "stockMovingAverages")
    @XmlElement(name = "stockMovingAverage")
    private List<StockMovingAverage> stockMovingAverages = new ArrayList<>();

    public static MasterData load() {
        try (InputStream in = MasterData.class.getResourceAsStream(RESOURCE)) {
            return JAXB.unmarshal(in, MasterData.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
    }

    public PriceTransformationConfiguration getPriceTransformationConfiguration() {
        return priceTransformationConfiguration;
    }

    public PriceReasonCodeConfiguration getPriceReasonCodeConfiguration() {
        return priceReasonCodeConfiguration;
    }

    public List<PriceFallbackAppdomains> getPriceFallbackAppdomains() {
        return priceFallbackAppdomains;
    }

    public List<ColorFamily> getColorFamilies() {
        return colorFamilies;
    }

    public List<Color> getColors() {
        return colors;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }

    public List<Material> getMaterials() {
        return materials;
    }

    public List<MaterialCompositionValue> getMaterialCompositionValues() {
        return materialCompositionValues;
    }

    public List<ProductGroup> getProductGroups() {
        return productGroups;
    }

    public List<SilhouetteLayer> getSilhouetteLayers() {
        return silhouetteLayers;
    }

    public List<AttributeAccessProfile> getAttributeAccessProfiles() {
        return attributeAccessProfiles;
    }

    public List<Cluster> getClusters() {
        return clusters;
    }

    public List<AppDomain> getAppDomains() {
        return appDomains;
    }

    public List<Shop> getShops() {
        return shops;
    }

    public List<StockMovingAverage> getStockMovingAverages() {
        return stockMovingAverages;
    }
}
