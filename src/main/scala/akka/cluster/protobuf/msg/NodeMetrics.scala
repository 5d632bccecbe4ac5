/*
 * Immutable message types for a node's metrics sample, read and written in the protobuf wire
 * format through CodedOutputStream and CodedInputStream. A NodeMetrics holds an addressIndex, a
 * timestamp and a list of Metric entries; each Metric holds a nameIndex, a Number tagged by a
 * NumberType, and an optional EWMA of value and alpha. Each message is its own builder, so setters
 * and merges return new copies, and build or toBuilder return the same instance. Writing goes top
 * down through writeTo and getSerializedSize. Parsing goes top down too: mergeFrom reads tags
 * until input ends and hands each nested message to readMessage.
 */
package akka.cluster.protobuf.msg

/**
 * Scalar fields default to zero and metrics to an empty Vector, which matches defaultInstance, so
 * a parse of empty input gives a value equal to the default.
 */
final case class NodeMetrics(
    addressIndex: Int = 0,
    timestamp: Long = 0L,
    metrics: scala.collection.immutable.Seq[NodeMetrics.Metric] = Vector.empty)
    extends com.google.protobuf.GeneratedMessageLite
    with com.google.protobuf.MessageLite.Builder
    with net.sandrogrzicic.scalabuff.Message[NodeMetrics] {

  /** Setter for metrics. */
  def setMetrics(_i: Int, _v: NodeMetrics.Metric) = 
    // Seq.updated replaces and never appends, so an index outside 0 until metrics.size throws
    // IndexOutOfBoundsException.
    copy(metrics = metrics.updated(_i, _v))
  
  /** Add a value to metrics. */
  def addMetrics(_f: NodeMetrics.Metric) = 
    copy(metrics = metrics :+ _f)
  
  /** Add a collection of values to metrics. */
  def addAllMetrics(_f: NodeMetrics.Metric*) = 
    // New entries go after the existing ones, in argument order.
    copy(metrics = metrics ++ _f)
  
  /** Add a collection of values to metrics. */
  def addAllMetrics(_f: TraversableOnce[NodeMetrics.Metric]) = 
    copy(metrics = metrics ++ _f)
  
  /** Clear metrics. */
  def clearMetrics = copy(metrics = Vector.empty)
  
  /**
   * Fields 1 and 2 are written even when zero. Each metric becomes its own field 3 entry in list
   * order, which is the order mergeFrom reads them back.
   */
  def writeTo(output: com.google.protobuf.CodedOutputStream) {
    
    output.writeInt32(1, addressIndex)
    
    output.writeInt64(2, timestamp)
    
    metrics.foreach {  _v =>
      output.writeMessage(3, _v)
    }
  }

  /**
   * Lazy, so the size is computed once per instance, which holds because the instance never
   * changes. It must count exactly the fields writeTo writes, or length prefixes written for this
   * message by an enclosing one would be wrong.
   */
  lazy val getSerializedSize = {
    var __size = 0
    
    __size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, addressIndex)
    
    __size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, timestamp)
    
    metrics.foreach {  _v =>
      __size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, _v)
    }
    
    __size
  }
  
  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): NodeMetrics = {
    var __addressIndex = 0
    var __timestamp = 0L
    // Parsed metrics are appended to this instance's list, but addressIndex and timestamp start
    // from zero rather than from this instance's values.
    val __metrics = metrics.toBuffer
    def __newMerged = new NodeMetrics(__addressIndex, __timestamp, Vector(__metrics: _*))
    // The loop exits only through a return.
    while (true) {
      in.readTag() match {
        // readTag gives 0 at end of input, which ends the message normally.
        case 0 => return __newMerged
        // A tag is field number shifted left 3 bits plus wire type: 8 is field 1 as a varint, 16
        // is field 2 as a varint, 26 is field 3 length-delimited.
        case 8 => __addressIndex = in.readInt32()
        case 16 => __timestamp = in.readInt64()
        case 26 => __metrics += readMessage[NodeMetrics.Metric](in, NodeMetrics.Metric.defaultInstance, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
        
        // Unknown fields are skipped. skipField returns false on an end-group tag, which also ends
        // this message.
        case default => if (!in.skipField(default)) return __newMerged
      }
    }
    // Never reached. It only gives the method a result after a loop typed as Unit.
    throw new RuntimeException
  }
  
  def mergeFrom(m: NodeMetrics): NodeMetrics = {
    // Scalars are taken from m and the lists are joined, this one first: two metrics here merged
    // with one in m give three.
    new NodeMetrics(addressIndex = m.addressIndex, timestamp = m.timestamp, metrics = metrics ++ m.metrics)
  }

  override def getDefaultInstanceForType() = NodeMetrics.defaultInstance
  
  /**
   * Returns the shared default instance and leaves this instance as it was.
   */
  override def clear() = getDefaultInstanceForType
  
  override def isInitialized() = true 
  
  /**
   * Nothing is left to finish, since every setter already returned a complete immutable value.
   */
  override def build() = this
  override def buildPartial() = this
  override def newBuilderForType() = getDefaultInstanceForType
  override def toBuilder() = this
}

object NodeMetrics {
  /**
   * BeanProperty also adds a Java-style getDefaultInstance getter.
   */
  @scala.beans.BeanProperty val defaultInstance = new NodeMetrics()
  
  object NumberType extends net.sandrogrzicic.scalabuff.Enum {
    sealed trait EnumVal extends Value
    /**
     * Id -1 is used only as the default for Number.type. valueOf never returns it, so it never
     * comes out of a parse.
     */
    val _UNINITIALIZED: EnumVal = new EnumVal { val name = "UNINITIALIZED ENUM VALUE"; override val id = -1 }
    
    val Serialized: EnumVal = new EnumVal { val name = "Serialized"; override val id = 0 }
    val Double: EnumVal = new EnumVal { val name = "Double"; override val id = 1 }
    val Float: EnumVal = new EnumVal { val name = "Float"; override val id = 2 }
    val Integer: EnumVal = new EnumVal { val name = "Integer"; override val id = 3 }
    val Long: EnumVal = new EnumVal { val name = "Long"; override val id = 4 }
    
    val Serialized_VALUE = 0
    val Double_VALUE = 1
    val Float_VALUE = 2
    val Integer_VALUE = 3
    val Long_VALUE = 4
    
    /**
     * Maps a wire number 0 to 4 to its value. Any other number throws UnknownEnumException.
     */
    def valueOf(id: Int): EnumVal = id match { 
      case 0 => Serialized
      case 1 => Double
      case 2 => Float
      case 3 => Integer
      case 4 => Long
      case default => throw new net.sandrogrzicic.scalabuff.UnknownEnumException(id)
    }
    
    /**
     * Lets protobuf code look up enum values by number. Lookup goes through valueOf, so unknown
     * numbers throw rather than return null.
     */
    val internalGetValueMap = new com.google.protobuf.Internal.EnumLiteMap[EnumVal] {
      def findValueByNumber(id: Int): EnumVal = valueOf(id)
    }
  }
  
  /**
   * Type is always written, while value32, value64 and serialized are each written only when
   * defined.
   */
  final case class Number (
      `type`: akka.cluster.protobuf.msg.NodeMetrics.NumberType.EnumVal = NumberType._UNINITIALIZED,
      value32: Option[Int] = None,
      value64: Option[Long] = None,
      serialized: Option[com.google.protobuf.ByteString] = None)
      extends com.google.protobuf.GeneratedMessageLite
      with com.google.protobuf.MessageLite.Builder
      with net.sandrogrzicic.scalabuff.Message[Number] {
    
    /** Sets @param value32 to the value of value32 */
    def setValue32(_f: Int) = 
      // The result's value32 is the given Int wrapped by _anyToOption.
      copy(value32 = _anyToOption(_f))
    
    
    /** Sets @param value64 to the value of value64 */
    def setValue64(_f: Long) = 
      copy(value64 = _anyToOption(_f))
    
    
    /** Sets @param serialized to the value of serialized */
    def setSerialized(_f: com.google.protobuf.ByteString) = 
      copy(serialized = _anyToOption(_f))
    
    
    def clearValue32 = copy(value32 = None)
    
    def clearValue64 = copy(value64 = None)
    
    def clearSerialized = copy(serialized = None)
    
    def writeTo(output: com.google.protobuf.CodedOutputStream) {
      
      output.writeEnum(1, NumberType._enumToInt(`type`))
      
      if (value32.isDefined)
        // The Int goes out as an unsigned 32-bit varint, so a negative value still round-trips bit
        // for bit through readUInt32.
        output.writeUInt32(2, value32.get)
      
      if (value64.isDefined)
        output.writeUInt64(3, value64.get)
      
      if (serialized.isDefined)
        output.writeBytes(4, serialized.get)
    }
  
    lazy val getSerializedSize = {
      var __size = 0
      
      __size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, NumberType._enumToInt(`type`))
      
      if (value32.isDefined)
        __size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, value32.get)
      
      if (value64.isDefined)
        __size += com.google.protobuf.CodedOutputStream.computeUInt64Size(3, value64.get)
      
      if (serialized.isDefined)
        __size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, serialized.get)
      
      __size
    }
    
    def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): Number = {
      // Type restarts as _UNINITIALIZED, while the three optional fields keep this instance's
      // values unless the input overrides them.
      var __type = NumberType._UNINITIALIZED
      var __value32 = value32
      var __value64 = value64
      var __serialized = serialized
      def __newMerged = new Number(__type, __value32, __value64, __serialized)
      while (true) {
        in.readTag() match {
          case 0 => return __newMerged
          // An enum number outside 0 to 4 makes valueOf throw, which aborts the whole parse.
          case 8 => __type = NumberType.valueOf(in.readEnum())
          
          case 16 => __value32 = _anyToOption(in.readUInt32())
          case 24 => __value64 = _anyToOption(in.readUInt64())
          case 34 => __serialized = _anyToOption(in.readBytes())
        
          case default => if (!in.skipField(default)) return __newMerged
        }
      }
      throw new RuntimeException
    }
    
    def mergeFrom(m: Number): Number = {
      // Type always comes from m. Each optional field takes m's value when defined and otherwise
      // keeps this one's.
      new Number(`type` = m.`type`, value32 = m.value32.orElse(value32), value64 = m.value64.orElse(value64), serialized = m.serialized.orElse(serialized))
    }
  
    override def getDefaultInstanceForType() = Number.defaultInstance
    
    override def clear() = getDefaultInstanceForType
    
    override def isInitialized() = true 
    
    override def build() = this
    override def buildPartial() = this
    override def newBuilderForType() = getDefaultInstanceForType
    override def toBuilder() = this
  }
  
  object Number {
    @scala.beans.BeanProperty val defaultInstance = new Number()
    
    val TYPE_FIELD_NUMBER = 1
    val VALUE32_FIELD_NUMBER = 2
    val VALUE64_FIELD_NUMBER = 3
    val SERIALIZED_FIELD_NUMBER = 4
    
    def newBuilder = defaultInstance.newBuilderForType
    /**
     * Merging into the empty default gives a copy with the prototype's fields.
     */
    def newBuilder(prototype: Number): Number = defaultInstance.mergeFrom(prototype)
    
  }
  
  /**
   * Both doubles are always written, zeros included.
   */
  final case class EWMA (
      value: Double = 0.0,
      alpha: Double = 0.0)
      extends com.google.protobuf.GeneratedMessageLite
      with com.google.protobuf.MessageLite.Builder
      with net.sandrogrzicic.scalabuff.Message[EWMA] {
    
    def writeTo(output: com.google.protobuf.CodedOutputStream) {
      
      output.writeDouble(1, value)
      
      output.writeDouble(2, alpha)
    }
  
    lazy val getSerializedSize = {
      var __size = 0
      
      __size += com.google.protobuf.CodedOutputStream.computeDoubleSize(1, value)
      
      __size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, alpha)
      
      __size
    }
    
    def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): EWMA = {
      var __value = 0.0
      var __alpha = 0.0
      def __newMerged = new EWMA(__value, __alpha)
      while (true) {
        in.readTag() match {
          case 0 => return __newMerged
          // Tag 9 is field 1 with wire type 1 (fixed 64-bit), and 17 is field 2 with the same
          // type.
          case 9 => __value = in.readDouble()
          case 17 => __alpha = in.readDouble()
          case default => if (!in.skipField(default)) return __newMerged
        }
      }
      throw new RuntimeException
    }
    
    def mergeFrom(m: EWMA): EWMA = {
      // EWMA has no optional or repeated fields, so a merge simply takes both values from m.
      new EWMA(value = m.value, alpha = m.alpha)
    }
  
    override def getDefaultInstanceForType() = EWMA.defaultInstance
    
    override def clear() = getDefaultInstanceForType
    
    override def isInitialized() = true 
    
    override def build() = this
    override def buildPartial() = this
    override def newBuilderForType() = getDefaultInstanceForType
    override def toBuilder() = this
  }
  
  object EWMA {
    @scala.beans.BeanProperty val defaultInstance = new EWMA()
    
    val VALUE_FIELD_NUMBER = 1
    val ALPHA_FIELD_NUMBER = 2
    
    def newBuilder = defaultInstance.newBuilderForType
    def newBuilder(prototype: EWMA): EWMA = defaultInstance.mergeFrom(prototype)
    
  }
  
  /**
   * Number is always present and written even when it is the default. ewma is written only when
   * defined.
   */
  final case class Metric (
      nameIndex: Int = 0,
      number: akka.cluster.protobuf.msg.NodeMetrics.Number = akka.cluster.protobuf.msg.NodeMetrics.Number.defaultInstance,
      ewma: Option[akka.cluster.protobuf.msg.NodeMetrics.EWMA] = None)
      extends com.google.protobuf.GeneratedMessageLite
      with com.google.protobuf.MessageLite.Builder
      with net.sandrogrzicic.scalabuff.Message[Metric] {
    
    /** Sets @param ewma to the value of ewma */
    def setEwma(_f: akka.cluster.protobuf.msg.NodeMetrics.EWMA) = 
      copy(ewma = _anyToOption(_f))
    
    
    def clearEwma = copy(ewma = None)
    
    def writeTo(output: com.google.protobuf.CodedOutputStream) {
      
      output.writeInt32(1, nameIndex)
      
      output.writeMessage(2, number)
      
      if (ewma.isDefined)
        output.writeMessage(3, ewma.get)
    }
  
    lazy val getSerializedSize = {
      var __size = 0
      
      __size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, nameIndex)
      
      __size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, number)
      
      if (ewma.isDefined)
        __size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, ewma.get)
      
      __size
    }
    
    def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): Metric = {
      var __nameIndex = 0
      // A repeated field 2 is merged into the Number parsed so far, because __number is passed to
      // readMessage as the base.
      var __number = akka.cluster.protobuf.msg.NodeMetrics.Number.defaultInstance
      var __ewma = ewma
      def __newMerged = new Metric(__nameIndex, __number, __ewma)
      while (true) {
        in.readTag() match {
          case 0 => return __newMerged
          case 8 => __nameIndex = in.readInt32()
          case 18 => __number = readMessage[akka.cluster.protobuf.msg.NodeMetrics.Number](in, __number, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
          // When no ewma exists yet, it is first set to EWMA.defaultInstance so readMessage has a
          // base. The parsed EWMA is then wrapped and stored.
          case 26 => __ewma = _anyToOption(readMessage[akka.cluster.protobuf.msg.NodeMetrics.EWMA](in, __ewma.orElse({
            __ewma = _anyToOption(akka.cluster.protobuf.msg.NodeMetrics.EWMA.defaultInstance)
            __ewma
          }).get, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()))
        
          case default => if (!in.skipField(default)) return __newMerged
        }
      }
      throw new RuntimeException
    }
    
    def mergeFrom(m: Metric): Metric = {
      // nameIndex and number come from m, while ewma falls back to this one's when m has none.
      new Metric(nameIndex = m.nameIndex, number = m.number, ewma = m.ewma.orElse(ewma))
    }
  
    override def getDefaultInstanceForType() = Metric.defaultInstance
    
    override def clear() = getDefaultInstanceForType
    
    override def isInitialized() = true 
    
    override def build() = this
    override def buildPartial() = this
    override def newBuilderForType() = getDefaultInstanceForType
    override def toBuilder() = this
  }
  
  object Metric {
    @scala.beans.BeanProperty val defaultInstance = new Metric()
    
    val NAMEINDEX_FIELD_NUMBER = 1
    val NUMBER_FIELD_NUMBER = 2
    val EWMA_FIELD_NUMBER = 3
    
    def newBuilder = defaultInstance.newBuilderForType
    def newBuilder(prototype: Metric): Metric = defaultInstance.mergeFrom(prototype)
    
  }
  
  /**
   * These match the field numbers writeTo uses for NodeMetrics.
   */
  val ADDRESSINDEX_FIELD_NUMBER = 1
  val TIMESTAMP_FIELD_NUMBER = 2
  val METRICS_FIELD_NUMBER = 3
  
  def newBuilder = defaultInstance.newBuilderForType
  /**
   * The result has the prototype's scalars and an empty list followed by its metrics, so the
   * metric count stays the same.
   */
  def newBuilder(prototype: NodeMetrics): NodeMetrics = defaultInstance.mergeFrom(prototype)
  
}
