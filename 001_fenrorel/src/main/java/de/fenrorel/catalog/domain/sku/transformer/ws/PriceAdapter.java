/*
 * Converts a Price to the JaxBPrice bean and back, so JAXB writes it as nested price and
 * promotionalPrice elements; in both directions null stays null.
 */
package de.fenrorel.catalog.domain.sku.transformer.ws;

import de.fenrorel.catalog.domain.price.Price;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class PriceAdapter extends XmlAdapter<JaxBPrice, Price>
{

    @Override
    public JaxBPrice marshal(final Price price) throws Exception
    {
        if (price == null)
        {
            return null;
        }
        return new JaxBPrice(price);
    }

    @Override
    public Price unmarshal(final JaxBPrice jaxBPrice) throws Exception
    {
        if (jaxBPrice == null)
        {
            return null;
        }
        // The price getter returns an int, so a missing price element arrives here as 0, not null.
        return new Price(jaxBPrice.getPrice(), jaxBPrice.getPromotionalPrice());
    }

}
