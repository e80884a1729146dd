/*
 * Checks under Robolectric that every string and plurals resource declared in R resolves by its id
 * back to its own entry name and to real text. It also spot-checks several English values, format
 * substitution and plural selection.
 */
package com.yandex.pay.inapps.core.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyStringIdResolvesToItsOwnText() throws IllegalAccessException {
    for (Field field : R.string.class.getFields()) {
      int id = field.getInt(null);
      // Reading the entry name back from the id catches a field whose id points at a different
      // resource.
      assertEquals(field.getName(), resources.getResourceEntryName(id));
      String text = resources.getString(id);
      // Text that is empty or only repeats the resource name counts as missing, and the field name
      // serves as the failure message.
      assertFalse(field.getName(), text.isEmpty() || text.equals(field.getName()));
    }
    assertEquals("Back", resources.getString(R.string.ypay_back));
    assertEquals("Not enough funds", resources.getString(R.string.ypay_payment_result_error_not_enough_funds));
    assertEquals("Don't lose your points", resources.getString(R.string.ypay_offer_dont_lose_points));
    assertEquals("en", resources.getString(R.string.ypay_ui_language));
  }

  @Test
  public void formatStringFillsInItsValues() {
    assertEquals("Pay 1 200 ₽", resources.getString(R.string.ypay_payment_button_title_with_amount, "1 200 ₽"));
    assertEquals("Up to 5%", resources.getString(R.string.ypay_up_to_to_n_percent, 5));
  }

  @Test
  public void everyPluralsIdResolvesAndPicksItsForm() throws IllegalAccessException {
    for (Field field : R.plurals.class.getFields()) {
      int id = field.getInt(null);
      assertEquals(field.getName(), resources.getResourceEntryName(id));
      // Quantities 1 and 5 must select different forms, and the extra arguments fill any number or
      // amount placeholder the form uses.
      assertNotEquals(field.getName(),
          resources.getQuantityString(id, 1, 1, "100 ₽"), resources.getQuantityString(id, 5, 5, "100 ₽"));
    }
    assertEquals("5 items", resources.getQuantityString(R.plurals.ypay_items, 5, 5));
  }
}
