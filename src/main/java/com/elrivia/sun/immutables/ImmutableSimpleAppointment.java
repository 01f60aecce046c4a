package com.elrivia.sun.immutables;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "SimpleAppointment", generator = "Immutables")
public final class ImmutableSimpleAppointment extends SimpleAppointment {
  private final String type;
  private transient volatile InitShim initShim = new InitShim();
  private final String id;
  private final String record_name;
  private final String relation;
  private final String display_type;
  private final String book_time;

  private ImmutableSimpleAppointment(
      String id,
      String type,
      String record_name,
      String relation,
      String display_type,
      String book_time) {
    this.id = id;
    this.type = type;
    this.record_name = record_name;
    this.relation = relation;
    this.display_type = display_type;
    this.book_time = book_time;
    this.initShim = null;
  }

  private ImmutableSimpleAppointment(ImmutableSimpleAppointment.Builder builder) {
    this.type = builder.type;
    if (builder.id != null) {
      initShim.id(builder.id);
    }
    if (builder.record_name != null) {
      initShim.record_name(builder.record_name);
    }
    if (builder.relation != null) {
      initShim.relation(builder.relation);
    }
    if (builder.display_type != null) {
      initShim.display_type(builder.display_type);
    }
    if (builder.book_time != null) {
      initShim.book_time(builder.book_time);
    }
    this.id = initShim.getId();
    this.record_name = initShim.getRecord_name();
    this.relation = initShim.getRelation();
    this.display_type = initShim.getDisplay_type();
    this.book_time = initShim.getBook_time();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String getId() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = Preconditions.checkNotNull(ImmutableSimpleAppointment.super.getId(), "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    void id(String id) {
      this.id = id;
      idBuildStage = STAGE_INITIALIZED;
    }

    private byte record_nameBuildStage = STAGE_UNINITIALIZED;
    private String record_name;

    String getRecord_name() {
      if (record_nameBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (record_nameBuildStage == STAGE_UNINITIALIZED) {
        record_nameBuildStage = STAGE_INITIALIZING;
        this.record_name = Preconditions.checkNotNull(ImmutableSimpleAppointment.super.getRecord_name(), "record_name");
        record_nameBuildStage = STAGE_INITIALIZED;
      }
      return this.record_name;
    }

    void record_name(String record_name) {
      this.record_name = record_name;
      record_nameBuildStage = STAGE_INITIALIZED;
    }

    private byte relationBuildStage = STAGE_UNINITIALIZED;
    private String relation;

    String getRelation() {
      if (relationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (relationBuildStage == STAGE_UNINITIALIZED) {
        relationBuildStage = STAGE_INITIALIZING;
        this.relation = Preconditions.checkNotNull(ImmutableSimpleAppointment.super.getRelation(), "relation");
        relationBuildStage = STAGE_INITIALIZED;
      }
      return this.relation;
    }

    void relation(String relation) {
      this.relation = relation;
      relationBuildStage = STAGE_INITIALIZED;
    }

    private byte display_typeBuildStage = STAGE_UNINITIALIZED;
    private String display_type;

    String getDisplay_type() {
      if (display_typeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (display_typeBuildStage == STAGE_UNINITIALIZED) {
        display_typeBuildStage = STAGE_INITIALIZING;
        this.display_type = Preconditions.checkNotNull(ImmutableSimpleAppointment.super.getDisplay_type(), "display_type");
        display_typeBuildStage = STAGE_INITIALIZED;
      }
      return this.display_type;
    }

    void display_type(String display_type) {
      this.display_type = display_type;
      display_typeBuildStage = STAGE_INITIALIZED;
    }

    private byte book_timeBuildStage = STAGE_UNINITIALIZED;
    private String book_time;

    String getBook_time() {
      if (book_timeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (book_timeBuildStage == STAGE_UNINITIALIZED) {
        book_timeBuildStage = STAGE_INITIALIZING;
        this.book_time = Preconditions.checkNotNull(ImmutableSimpleAppointment.super.getBook_time(), "book_time");
        book_timeBuildStage = STAGE_INITIALIZED;
      }
      return this.book_time;
    }

    void book_time(String book_time) {
      this.book_time = book_time;
      book_timeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (record_nameBuildStage == STAGE_INITIALIZING) attributes.add("record_name");
      if (relationBuildStage == STAGE_INITIALIZING) attributes.add("relation");
      if (display_typeBuildStage == STAGE_INITIALIZING) attributes.add("display_type");
      if (book_timeBuildStage == STAGE_INITIALIZING) attributes.add("book_time");
      return "Cannot build SimpleAppointment, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String getId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getId()
        : this.id;
  }

  /**
   * @return The value of the {@code type} attribute
   */
  @Override
  @JsonProperty("type")
  public String getType() {
    return type;
  }

  /**
   * @return The value of the {@code record_name} attribute
   */
  @Override
  @Deprecated
  @JsonProperty("record_name")
  public String getRecord_name() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRecord_name()
        : this.record_name;
  }

  /**
   * @return The value of the {@code relation} attribute
   */
  @Override
  @Deprecated
  @JsonProperty("relation")
  public String getRelation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getRelation()
        : this.relation;
  }

  /**
   * @return The value of the {@code display_type} attribute
   */
  @Override
  @JsonProperty("display_type")
  public String getDisplay_type() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getDisplay_type()
        : this.display_type;
  }

  /**
   * @return The value of the {@code book_time} attribute
   */
  @Override
  @JsonProperty("book_time")
  public String getBook_time() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getBook_time()
        : this.book_time;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link SimpleAppointment#getId() id} attribute.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSimpleAppointment withId(String value) {
    String newValue = Preconditions.checkNotNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableSimpleAppointment(newValue, this.type, this.record_name, this.relation, this.display_type, this.book_time);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link SimpleAppointment#getRecord_name() record_name} attribute.
   * @param value A new value for record_name
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableSimpleAppointment withRecord_name(String value) {
    String newValue = Preconditions.checkNotNull(value, "record_name");
    if (this.record_name.equals(newValue)) return this;
    return new ImmutableSimpleAppointment(this.id, this.type, newValue, this.relation, this.display_type, this.book_time);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link SimpleAppointment#getRelation() relation} attribute.
   * @param value A new value for relation
   * @return A modified copy of the {@code this} object
   */
  @Deprecated
  public final ImmutableSimpleAppointment withRelation(String value) {
    String newValue = Preconditions.checkNotNull(value, "relation");
    if (this.relation.equals(newValue)) return this;
    return new ImmutableSimpleAppointment(this.id, this.type, this.record_name, newValue, this.display_type, this.book_time);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link SimpleAppointment#getDisplay_type() display_type} attribute.
   * @param value A new value for display_type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSimpleAppointment withDisplay_type(String value) {
    String newValue = Preconditions.checkNotNull(value, "display_type");
    if (this.display_type.equals(newValue)) return this;
    return new ImmutableSimpleAppointment(this.id, this.type, this.record_name, this.relation, newValue, this.book_time);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link SimpleAppointment#getBook_time() book_time} attribute.
   * @param value A new value for book_time
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSimpleAppointment withBook_time(String value) {
    String newValue = Preconditions.checkNotNull(value, "book_time");
    if (this.book_time.equals(newValue)) return this;
    return new ImmutableSimpleAppointment(this.id, this.type, this.record_name, this.relation, this.display_type, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link SimpleAppointment#getType() type} attribute.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSimpleAppointment withType(String value) {
    String newValue = Preconditions.checkNotNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableSimpleAppointment(this.id, newValue, this.record_name, this.relation, this.display_type, this.book_time);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSimpleAppointment} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSimpleAppointment
        && equalTo((ImmutableSimpleAppointment) another);
  }

  private boolean equalTo(ImmutableSimpleAppointment another) {
    return id.equals(another.id)
        && type.equals(another.type)
        && record_name.equals(another.record_name)
        && relation.equals(another.relation)
        && display_type.equals(another.display_type)
        && book_time.equals(another.book_time);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code type}, {@code record_name}, {@code relation}, {@code display_type}, {@code book_time}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + type.hashCode();
    h += (h << 5) + record_name.hashCode();
    h += (h << 5) + relation.hashCode();
    h += (h << 5) + display_type.hashCode();
    h += (h << 5) + book_time.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SimpleAppointment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SimpleAppointment")
        .omitNullValues()
        .add("id", id)
        .add("type", type)
        .add("record_name", record_name)
        .add("relation", relation)
        .add("display_type", display_type)
        .add("book_time", book_time)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link SimpleAppointment} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SimpleAppointment instance
   */
  public static ImmutableSimpleAppointment copyOf(SimpleAppointment instance) {
    if (instance instanceof ImmutableSimpleAppointment) {
      return (ImmutableSimpleAppointment) instance;
    }
    return ImmutableSimpleAppointment.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSimpleAppointment ImmutableSimpleAppointment}.
   * @return A new ImmutableSimpleAppointment builder
   */
  public static ImmutableSimpleAppointment.Builder builder() {
    return new ImmutableSimpleAppointment.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSimpleAppointment ImmutableSimpleAppointment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SimpleAppointment", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TYPE = 0x1L;
    private long initBits = 0x1L;

    private String id;
    private String type;
    private String record_name;
    private String relation;
    private String display_type;
    private String book_time;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SimpleAppointment} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SimpleAppointment instance) {
      Preconditions.checkNotNull(instance, "instance");
      id(instance.getId());
      type(instance.getType());
      record_name(instance.getRecord_name());
      relation(instance.getRelation());
      display_type(instance.getDisplay_type());
      book_time(instance.getBook_time());
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleAppointment#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Preconditions.checkNotNull(id, "id");
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleAppointment#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("type")
    public final Builder type(String type) {
      this.type = Preconditions.checkNotNull(type, "type");
      initBits &= ~INIT_BIT_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleAppointment#getRecord_name() record_name} attribute.
     * @param record_name The value for record_name 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    @JsonProperty("record_name")
    public final Builder record_name(String record_name) {
      this.record_name = Preconditions.checkNotNull(record_name, "record_name");
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleAppointment#getRelation() relation} attribute.
     * @param relation The value for relation 
     * @return {@code this} builder for use in a chained invocation
     */
    @Deprecated
    @JsonProperty("relation")
    public final Builder relation(String relation) {
      this.relation = Preconditions.checkNotNull(relation, "relation");
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleAppointment#getDisplay_type() display_type} attribute.
     * @param display_type The value for display_type 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("display_type")
    public final Builder display_type(String display_type) {
      this.display_type = Preconditions.checkNotNull(display_type, "display_type");
      return this;
    }

    /**
     * Initializes the value for the {@link SimpleAppointment#getBook_time() book_time} attribute.
     * @param book_time The value for book_time 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("book_time")
    public final Builder book_time(String book_time) {
      this.book_time = Preconditions.checkNotNull(book_time, "book_time");
      return this;
    }

    /**
     * Builds a new {@link ImmutableSimpleAppointment ImmutableSimpleAppointment}.
     * @return An immutable instance of SimpleAppointment
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSimpleAppointment build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSimpleAppointment(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
      return "Cannot build SimpleAppointment, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @Generated(from = "SimpleAppointment", generator = "Immutables")
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json extends SimpleAppointment {
    String id;
    String type;
    String record_name;
    String relation;
    String display_type;
    String book_time;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("type")
    public void setType(String type) {
      this.type = type;
    }
    @JsonProperty("record_name")
    public void setRecord_name(String record_name) {
      this.record_name = record_name;
    }
    @JsonProperty("relation")
    public void setRelation(String relation) {
      this.relation = relation;
    }
    @JsonProperty("display_type")
    public void setDisplay_type(String display_type) {
      this.display_type = display_type;
    }
    @JsonProperty("book_time")
    public void setBook_time(String book_time) {
      this.book_time = book_time;
    }
    @Override
    public String getId() { throw new UnsupportedOperationException(); }
    @Override
    public String getType() { throw new UnsupportedOperationException(); }
    @Override
    public String getRecord_name() { throw new UnsupportedOperationException(); }
    @Override
    public String getRelation() { throw new UnsupportedOperationException(); }
    @Override
    public String getDisplay_type() { throw new UnsupportedOperationException(); }
    @Override
    public String getBook_time() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableSimpleAppointment fromJson(Json json) {
    ImmutableSimpleAppointment.Builder builder = ImmutableSimpleAppointment.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.type != null) {
      builder.type(json.type);
    }
    if (json.record_name != null) {
      builder.record_name(json.record_name);
    }
    if (json.relation != null) {
      builder.relation(json.relation);
    }
    if (json.display_type != null) {
      builder.display_type(json.display_type);
    }
    if (json.book_time != null) {
      builder.book_time(json.book_time);
    }
    return builder.build();
  }
}
