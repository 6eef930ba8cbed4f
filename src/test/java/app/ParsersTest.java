/*
 * Runs parsers and helpers on small JSON or plain values and checks single fields of what they
 * build. Several tests switch OrderSource to OPENDINING through RemoteActionCompatParcelizer
 * before parsing. The @After method sets ORDER_AHEAD back, so a later test does not inherit the
 * switch.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.CardParser;
import o.LineItemFieldsParser;
import o.MenuItem;
import o.MenuParser;
import util.ColorHex;

/** A dining scheme keeps its reward, a check's discount line keeps its item id, a dining menu keeps its JSON for the cart's combo prices, a pizza keeps its option groups, a form is percent-encoded, a card without expiry and an item without selection groups are read, an opaque colour keeps its hue. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @After
    public void restoreSource() {
        // Runs after every test, including those that never switch the type.
        OrderSource.RemoteActionCompatParcelizer(OrderSource.Type.ORDER_AHEAD);
    }

    @Test
    public void diningSchemeHoldsItsReward() throws Exception {
        OrderSource.RemoteActionCompatParcelizer(OrderSource.Type.OPENDINING);
        // The reward id comes from id (7) and the membership label from name.
        LoyaltyProgram program = LoyaltyProgramParser.parse(new JSONObject("{\"id\":7,\"amount\":5,\"name\":\"Free coffee\"}"));
        assertEquals("Free coffee", program.getMemberShips().get(0).getLabel());
        assertEquals(7, program.getMemberShips().get(0).getRewardId());
    }

    @Test
    public void pizzaWithoutAllowDoublingKeepsItsGroups() throws Exception {
        OrderSource.RemoteActionCompatParcelizer(OrderSource.Type.OPENDINING);
        // Of the four option groups given, the parsed pizza keeps two, and getPizzaGroup maps the
        // whole group Toppings to its left and right group names.
        Product pizza = MenuItemParser.fromJson(new JSONObject("{\"id\":\"1\",\"name\":\"Pizza\",\"option_groups\":["
                + "{\"name\":\"Size\"},{\"name\":\"Toppings\"},{\"name\":\"Left\"},{\"name\":\"Right\"}],\"pizza_groups\":["
                + "{\"whole_group_name\":\"Toppings\",\"left_group_name\":\"Left\",\"right_group_name\":\"Right\"}]}"));
        assertEquals(2, pizza.getOptionGroup().size());
        assertEquals(Arrays.asList("Left", "Right"), pizza.getPizzaGroup().get("Toppings"));
    }

    @Test
    public void formBodyEncodesAmpersandAndEquals() throws Exception {
        Buffer body = new Buffer();
        // A space becomes %20, & becomes %26 and = becomes %3D, in names as well as values, while
        // the pairs themselves stay joined with = and &.
        new UrlEncodedBody.Builder().add("note", "salt & pepper").add("a=b", "c").build().writeTo(body);
        assertEquals("note=salt%20%26%20pepper&a%3Db=c", body.readUtf8());
    }

    @Test
    public void plainInputsThatThrewOrLostTheirValue() throws Exception {
        // An empty expirationMonth must not stop the card from being read; its type is still visa.
        assertEquals("visa", CardParser.parse(new JSONObject("{\"type\":\"visa\",\"expirationMonth\":\"\"}")).getType());
        // Copying a MenuItem that has no selection groups gives an empty list, of size 0.
        assertEquals(0, new MenuItem(new MenuItem()).getSelectionGroups().size());
        // 0xFF3366CC with 100 gives #ff3366CC: the alpha byte comes first in lower case, followed
        // by the colour bytes.
        assertEquals("#ff3366CC", ColorHex.toColor(0xFF3366CC, 100));
    }

    @Test
    public void discountLineKeepsItsItemId() throws Exception {
        assertEquals("42", LineItemFieldsParser.parse(new JSONObject("{\"type\":\"discountItem\",\"itemId\":\"42\",\"price\":\"-1.00\"}")).getItemId());
    }

    @Test
    public void diningMenuKeepsItsJsonForComboPrices() throws Exception {
        OrderSource.RemoteActionCompatParcelizer(OrderSource.Type.OPENDINING);
        String json = "{\"menu\":[{\"id\":{\"$id\":\"s1\"},\"items\":[{\"id\":\"c1\",\"name\":\"Combo\",\"item_slots\":[{\"base_price\":5.95}]}]}]}";
        // getMenuJson keeps the menu as text, so parsing it again still finds base_price 5.95 in
        // the first item's first slot; the delta 0 demands the exact double.
        String kept = MenuParser.parse(new JSONObject(json), "").getMenuJson();
        assertEquals(5.95, new JSONObject(kept).getJSONArray("menu").getJSONObject(0).getJSONArray("items").getJSONObject(0)
                .getJSONArray("item_slots").getJSONObject(0).getDouble("base_price"), 0);
    }
}
