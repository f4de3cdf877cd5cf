package json.encode;

import android.util.Base64;
import android.util.JsonWriter;

import j7.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of a {@link j7.e_2} to output JSON.
 */
public final class JsonObjectEncoder implements j7.e_2, g_2 {

  public final JsonWriter writer;
  public final boolean ignoreNullValues;
  /**
   * Always true, so checkNotClosed never throws in this class.
   */
  public final boolean open = true;
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final MapEntryEncoder fallbackEncoder;

  public JsonObjectEncoder(
      Writer writer,
      HashMap objectEncoders,
      HashMap valueEncoders,
      MapEntryEncoder fallbackObjectEncoder,
      boolean ignoreNullValues) {
    // Every write goes through this one JsonWriter. It tracks nesting and throws
    // IllegalStateException when names and values come out of order.
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackObjectEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  /**
   * Add a name value mapping to the object currently being written.
   *
   * <p>Note: the data type of {@code obj} must be one of the supported data types in order for
   * {@link j7.e_2} to encode properly.
   *
   * @param fieldName the mapping name or key for the object
   * @param obj the data type specific object to encode as the value
   * @return {@link j7.e_2} for chaining
   * @throws IOException on failure to write
   */
  @Override
  public final j7.e_2 a(j7.c_2 fieldName, Object obj)
      throws IOException {
    // The argument order is swapped here: appendField takes the value first and the name second.
    return appendField(obj, fieldName.a);
  }

  /**
   * Write the string using {@link android.util.JsonWriter#value(String)}.
   *
   * @throws IOException if a write fails
   */
  @Override
  public final g_2 b(String str) throws IOException {
    checkNotClosed();
    writer.value(str);
    return this;
  }

  /**
   * Write the boolean using {@link android.util.JsonWriter#value(boolean)}.
   *
   * @throws IOException if a write fails
   */
  @Override
  public final g_2 c(boolean value) throws IOException {
    checkNotClosed();
    writer.value(value);
    return this;
  }

  /**
   * Write the boolean using {@link android.util.JsonWriter#value(boolean)}.
   *
   * @param fieldName the mapping name or key for the boolean
   * @throws IOException if a write fails
   */
  @Override
  public final j7.e_2 d(j7.c_2 fieldName, boolean value) throws IOException {
    // Primitive values cannot be null, so ignoreNullValues does not apply and the name is always
    // written.
    String name = fieldName.a;
    checkNotClosed();
    writer.name(name);
    checkNotClosed();
    writer.value(value);
    return this;
  }

  /**
   * Write the long using {@link android.util.JsonWriter#value(long)}.
   *
   * @param fieldName the mapping name or key for the long
   * @throws IOException if a write fails
   */
  @Override
  public final j7.e_2 e(j7.c_2 fieldName, long value) throws IOException {
    String name = fieldName.a;
    checkNotClosed();
    writer.name(name);
    checkNotClosed();
    writer.value(value);
    return this;
  }

  /**
   * Write the int using {@link android.util.JsonWriter#value(long)}.
   *
   * @param fieldName the mapping name or key for the int
   * @throws IOException if a write fails
   */
  @Override
  public final j7.e_2 f(j7.c_2 fieldName, int value) throws IOException {
    String name = fieldName.a;
    checkNotClosed();
    writer.name(name);
    checkNotClosed();
    // The int widens to value(long).
    writer.value(value);
    return this;
  }

  /**
   * Write the double using {@link android.util.JsonWriter#value(double)}.
   *
   * @param fieldName the mapping name or key for the double
   * @throws IOException if a write fails
   */
  @Override
  public final j7.e_2 g(j7.c_2 fieldName, double value)
      throws IOException {
    String name = fieldName.a;
    checkNotClosed();
    writer.name(name);
    checkNotClosed();
    // JsonWriter rejects NaN and infinities with IllegalArgumentException unless it is lenient.
    writer.value(value);
    return this;
  }

  /**
   * Encode the given Object as the value that's written using {@link android.util.JsonWriter}.
   *
   * @param obj The object being encoded
   * @return This context
   * @throws j7.b_2 if no encoder is found for the class of obj.
   * @throws IOException on failure to write
   */
  public final JsonObjectEncoder appendValue(Object obj) {
    try {
      // null becomes a JSON null here. Omitting null fields is handled only in appendField.
      if (obj == null) {
        writer.nullValue();
        return this;
      }

      if (obj instanceof Number) {
        // Number is tested before the arrays and collections. value(Number) also rejects NaN and
        // infinities unless the writer is lenient.
        writer.value((Number) obj);
        return this;
      }

      // Arrays (byte[], int[], etc)
      if (obj.getClass().isArray()) {
        if (obj instanceof byte[]) {
          checkNotClosed();
          // byte[] becomes a single Base64 string with no line breaks, not an array. For example,
          // {1, 2, 3} becomes "AQID".
          writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
          return this;
        }
        writer.beginArray();
        if (obj instanceof int[]) {
          for (int i : (int[]) obj) {
            writer.value(i);
          }
        } else if (obj instanceof long[]) {
          for (long l : (long[]) obj) {
            checkNotClosed();
            writer.value(l);
          }
        } else if (obj instanceof double[]) {
          for (double d : (double[]) obj) {
            writer.value(d);
          }
        } else if (obj instanceof boolean[]) {
          for (boolean b : (boolean[]) obj) {
            writer.value(b);
          }
        } else if (obj instanceof Number[]) {
          for (Number n : (Number[]) obj) {
            appendValue(n);
          }
        } else {
          // Any other array must be an object array. A primitive array not listed above fails this
          // cast.
          for (Object o : (Object[]) obj) {
            appendValue(o);
          }
        }
        writer.endArray();
        return this;
      }

      // Collections
      if (obj instanceof Collection) {
        Collection<?> entries = (Collection<?>) obj;
        writer.beginArray();
        for (Object entry : entries) {
          // Elements are encoded recursively, in the collection's iteration order.
          appendValue(entry);
        }
        writer.endArray();
        return this;
      }

      // Maps
      if (obj instanceof Map) {
        Map<?, ?> map = (Map<?, ?>) obj;
        writer.beginObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
          Object key = entry.getKey();
          try {
            // Map keys must be Strings. A non-String key is reported as j7.b_2 naming the key and
            // its class. With ignoreNullValues, entries whose value is null are skipped.
            appendField(entry.getValue(), (String) key);
          } catch (ClassCastException e) {
            throw new j7.b_2(
                String.format(
                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                    key, key.getClass()),
                e);
          }
        }
        writer.endObject();
        return this;
      }

      // Unknown object
      Class<?> clazz = obj.getClass();
      // The lookup uses the exact runtime class, so a subclass of a registered class finds no
      // encoder.
      j7.d_2 objectEncoder = (j7.d_2) objectEncoders.get(clazz);
      if (objectEncoder != null) {
        // The object encoder writes fields inside an object opened and closed here.
        writer.beginObject();

        objectEncoder.a(obj, this);
        writer.endObject();
        return this;
      }

      // Unknown value (enums, primitives) if there's a value encoder, can send the object directly
      // rather than wrap it in an object.
      Class<?> valueClazz = obj.getClass();
      // Value encoders write directly without an enclosing object. They are consulted only after
      // object encoders, so a class registered in both uses its object encoder.
      j7.f_2 valueEncoder = (j7.f_2) valueEncoders.get(valueClazz);
      if (valueEncoder != null) {
        valueEncoder.a(obj, this);
        return this;
      }

      if (obj instanceof Enum) {
        // Enums that are l7.f_2 are written as the int returned by a(). Other enums are written by
        // name().
        if (obj instanceof l7.f_2) {
          int enumValue = ((l7.f_2) obj).a();
          checkNotClosed();
          writer.value(enumValue);
        } else {
          String enumValue = ((Enum<?>) obj).name();
          checkNotClosed();
          writer.value(enumValue);
        }

        return this;
      }

      // This path never returns normally.
      writer.beginObject();
      fallbackEncoder.a(obj, this);
      throw null;
    } catch (Throwable fatal) {
      // IOException and j7.b_2 reach the caller unchanged, even though this method declares no
      // checked exceptions.
      throw sneakyThrow(fatal);
    }
  }

  public final JsonObjectEncoder appendField(Object obj, String fieldName)
      throws IOException {
    // With ignoreNullValues, a null value omits the name as well. Otherwise the name is followed
    // by a JSON null.
    if (ignoreNullValues) {
      if (obj == null) {
        return this;
      }
      checkNotClosed();
      writer.name(fieldName);
      appendValue(obj);
    } else {
      checkNotClosed();
      writer.name(fieldName);
      if (obj == null) {
        writer.nullValue();
      } else {
        appendValue(obj);
      }
    }

    return this;
  }

  public final void checkNotClosed() {
    if (!open) {
      throw new IllegalStateException(
          "Parent context used since this context was created. Cannot use "
              + "this context anymore.");
    }
  }

  /** Rethrows the given throwable unchanged, including checked exceptions. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so any Throwable passes through unwrapped. The return type
    // only lets callers write "throw".
    throw (T) thrown;
  }
}
