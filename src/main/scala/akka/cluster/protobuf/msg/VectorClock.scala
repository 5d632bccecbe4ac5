package akka.cluster.protobuf.msg

/**
 * The version of a gossip: one counter a node, each node named by an index into the enclosing
 * message's allHashes.
 */
final case class VectorClock(
    versions: scala.collection.immutable.Seq[VectorClock.Version] = Vector.empty)
    extends com.google.protobuf.GeneratedMessageLite
    with com.google.protobuf.MessageLite.Builder
    with net.sandrogrzicic.scalabuff.Message[VectorClock] {

  def writeTo(output: com.google.protobuf.CodedOutputStream) {
    versions.foreach {  _v =>
      output.writeMessage(1, _v)
    }
  }

  /**
   * Lazy, so it is computed once; the fields are immutable, so the cached size stays valid. It
   * must count exactly the fields writeTo emits.
   */
  lazy val getSerializedSize = {
    var __size = 0
    
    versions.foreach {  _v =>
      __size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, _v)
    }
    
    __size
  }
  
  def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): VectorClock = {
    // Versions start from the current list, and read entries are appended.
    val __versions = versions.toBuffer
    def __newMerged = new VectorClock(Vector(__versions: _*))
    while (true) {
      // 10 is field 1 length-delimited (1 << 3 | 2). A tag of 0 means end of input.
      in.readTag() match {
        case 0 => return __newMerged
        case 10 => __versions += readMessage[VectorClock.Version](in, VectorClock.Version.defaultInstance, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
        
        // skipField returns false on an end-group tag, which ends this message. Any other unknown
        // field is skipped and dropped.
        case default => if (!in.skipField(default)) return __newMerged
      }
    }
    throw new RuntimeException
  }
  
  def mergeFrom(m: VectorClock): VectorClock = {
    // The versions lists are concatenated, with this instance's entries first.
    new VectorClock(versions = versions ++ m.versions)
  }

  override def getDefaultInstanceForType() = VectorClock.defaultInstance
  
  override def clear() = getDefaultInstanceForType
  
  override def isInitialized() = true 
  
  override def build() = this
  override def buildPartial() = this
  override def newBuilderForType() = getDefaultInstanceForType
  override def toBuilder() = this
}

object VectorClock {
  @scala.beans.BeanProperty val defaultInstance = new VectorClock()
  
  /**
   * One node's counter: hashIndex indexes the enclosing Gossip's or GossipStatus's allHashes.
   */
  final case class Version (
      hashIndex: Int = 0,
      timestamp: Long = 0L)
      extends com.google.protobuf.GeneratedMessageLite
      with com.google.protobuf.MessageLite.Builder
      with net.sandrogrzicic.scalabuff.Message[Version] {
    
    def writeTo(output: com.google.protobuf.CodedOutputStream) {
      
      // Both scalars are written even when zero.
      output.writeInt32(1, hashIndex)
      
      output.writeInt64(2, timestamp)
    }
  
    lazy val getSerializedSize = {
      var __size = 0
      
      __size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, hashIndex)
      
      __size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, timestamp)
      
      __size
    }
    
    def mergeFrom(in: com.google.protobuf.CodedInputStream, extensionRegistry: com.google.protobuf.ExtensionRegistryLite): Version = {
      // Scalars start at zero rather than at this instance's values; if a tag repeats, the last
      // value wins.
      var __hashIndex = 0
      var __timestamp = 0L
      def __newMerged = new Version(__hashIndex, __timestamp)
      while (true) {
        in.readTag() match {
          case 0 => return __newMerged
          // 8 is field 1 varint and 16 is field 2 varint.
          case 8 => __hashIndex = in.readInt32()
          case 16 => __timestamp = in.readInt64()
          case default => if (!in.skipField(default)) return __newMerged
        }
      }
      throw new RuntimeException
    }
    
    def mergeFrom(m: Version): Version = {
      // Both fields are always present, so m replaces this instance entirely.
      new Version(hashIndex = m.hashIndex, timestamp = m.timestamp)
    }
  
    override def getDefaultInstanceForType() = Version.defaultInstance
    
    override def clear() = getDefaultInstanceForType
    
    override def isInitialized() = true 
    
    override def build() = this
    override def buildPartial() = this
    override def newBuilderForType() = getDefaultInstanceForType
    override def toBuilder() = this
  }
  
  object Version {
    @scala.beans.BeanProperty val defaultInstance = new Version()
  }
}
