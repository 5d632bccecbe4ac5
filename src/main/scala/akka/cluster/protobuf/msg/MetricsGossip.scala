/*
 * Immutable protobuf message holding three repeated fields (addresses, metric names and per-node
 * metrics) encoded as fields 1, 2 and 3. Every setter, adder and clear method returns a modified
 * copy, so the case class serves as its own builder, and build and toBuilder just return this.
 * Decoding goes through the stream mergeFrom, which appends parsed entries after the existing
 * ones. writeTo emits the fields in the same order that getSerializedSize counts them.
 */
package akka.cluster.protobuf.msg;

final case class MetricsGossip(`allAddresses`: _root_.scala.collection.immutable.Seq[Address] = _root_.scala.collection.immutable.Vector.empty[Address],
                               `allMetricNames`: _root_.scala.collection.immutable.Seq[String] = _root_.scala.collection.immutable.Vector.empty[String],
                               `nodeMetrics`: _root_.scala.collection.immutable.Seq[NodeMetrics] = _root_.scala.collection.immutable.Vector.empty[NodeMetrics]) extends com.google.protobuf.GeneratedMessageLite with com.google.protobuf.MessageLite.Builder with net.sandrogrzicic.scalabuff.Message[MetricsGossip] with Serializable {
    /**
     * Computed once per instance, which is sound because the fields never change; it sums each
     * element's encoded size including its field tag.
     */
    lazy val getSerializedSize = {
      var __size = 0
      
      allAddresses foreach { __item =>
        __size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, __item)
      }
      allMetricNames foreach { __item =>
        __size += com.google.protobuf.CodedOutputStream.computeStringSize(2, __item)
      }
      nodeMetrics foreach { __item =>
        __size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, __item)
      }
      __size
    }
    
    /**
     * Seq.updated throws IndexOutOfBoundsException unless _i is in 0 until allAddresses.size.
     */
    def setAllAddresses(_i: Int, _v: Address) = {
      copy(`allAddresses` = allAddresses.updated(_i, _v))
    }
    def addAllAddresses(_f: Address) = {
      copy(`allAddresses` = allAddresses :+ _f)
    }
    def addAllAllAddresses(_f: Address*) = {
      copy(`allAddresses` = allAddresses ++ _f)
    }
    /**
     * Accepts iterators or other collections; the varargs overload above covers inline values.
     */
    def addAllAllAddresses(_f: TraversableOnce[Address]) = {
      copy(`allAddresses` = allAddresses ++ _f)
    }
    def setAllMetricNames(_i: Int, _v: String) = {
      copy(`allMetricNames` = allMetricNames.updated(_i, _v))
    }
    def addAllMetricNames(_f: String) = {
      copy(`allMetricNames` = allMetricNames :+ _f)
    }
    def addAllAllMetricNames(_f: String*) = {
      copy(`allMetricNames` = allMetricNames ++ _f)
    }
    def addAllAllMetricNames(_f: TraversableOnce[String]) = {
      copy(`allMetricNames` = allMetricNames ++ _f)
    }
    def setNodeMetrics(_i: Int, _v: NodeMetrics) = {
      copy(`nodeMetrics` = nodeMetrics.updated(_i, _v))
    }
    def addNodeMetrics(_f: NodeMetrics) = {
      copy(`nodeMetrics` = nodeMetrics :+ _f)
    }
    def addAllNodeMetrics(_f: NodeMetrics*) = {
      copy(`nodeMetrics` = nodeMetrics ++ _f)
    }
    def addAllNodeMetrics(_f: TraversableOnce[NodeMetrics]) = {
      copy(`nodeMetrics` = nodeMetrics ++ _f)
    }
    /**
     * Resets only this field to an empty Vector and leaves the other two fields unchanged.
     */
    def clearAllAddresses = copy(`allAddresses` = _root_.scala.collection.immutable.Vector.empty)
    def clearAllMetricNames = copy(`allMetricNames` = _root_.scala.collection.immutable.Vector.empty)
    def clearNodeMetrics = copy(`nodeMetrics` = _root_.scala.collection.immutable.Vector.empty)
    
    /**
     * Element order within each field is preserved, so a round trip through mergeFrom rebuilds
     * equal sequences.
     */
    def writeTo(`output`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
      allAddresses foreach { __item =>
        output.writeMessage(1, __item)
      }
      allMetricNames foreach { __item =>
        output.writeString(2, __item)
      }
      nodeMetrics foreach { __item =>
        output.writeMessage(3, __item)
      }
    }
    
    def mergeFrom(`in`: _root_.com.google.protobuf.CodedInputStream, `extensionRegistry`: _root_.com.google.protobuf.ExtensionRegistryLite): MetricsGossip = {
      // Starting from copies of the current values makes decoded entries append to them rather
      // than replace them.
      val __allAddresses = this.`allAddresses`.toBuffer
      val __allMetricNames = this.`allMetricNames`.toBuffer
      val __nodeMetrics = this.`nodeMetrics`.toBuffer
      var _done__ = false
      while (!_done__) {
        val _tag__ = in.readTag()
        // tags are (field number << 3) | wire type; 0 marks the end of input
        _tag__ match {
          case 0 => _done__ = true
          // Field 1 with wire type 2 (length-delimited) gives (1 << 3) | 2 = 10; likewise 18 and
          // 26 are fields 2 and 3.
          case 10 =>
            __allAddresses += readMessage[Address](in, Address.defaultInstance, _root_.com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
          case 18 =>
            __allMetricNames += in.readString()
          case 26 =>
            __nodeMetrics += readMessage[NodeMetrics](in, NodeMetrics.defaultInstance, _root_.com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
          // Unknown fields are skipped; skipField returns false on an end-group tag, which also
          // ends the loop.
          case default =>
            if (!in.skipField(_tag__)) {
              _done__ = true
            }
        }
      }
      // The mutable buffers are converted back to immutable Vectors before building the result.
      MetricsGossip(
          `allAddresses` = _root_.scala.collection.immutable.Vector(__allAddresses: _*),
          `allMetricNames` = _root_.scala.collection.immutable.Vector(__allMetricNames: _*),
          `nodeMetrics` = _root_.scala.collection.immutable.Vector(__nodeMetrics: _*))
    }
    
    /**
     * The other message's entries go after this message's entries in each field, so duplicates are
     * kept.
     */
    def mergeFrom(m: MetricsGossip): MetricsGossip = {
      MetricsGossip(allAddresses = allAddresses ++ m.allAddresses, allMetricNames = allMetricNames ++ m.allMetricNames, nodeMetrics = nodeMetrics ++ m.nodeMetrics)
    }
    
    def getDefaultInstanceForType() = MetricsGossip.defaultInstance
    /**
     * Returns the empty default rather than mutating, since the instance is immutable.
     */
    def clear() = getDefaultInstanceForType
    def isInitialized() = true
    def build() = this
    def buildPartial() = this
    def newBuilderForType() = getDefaultInstanceForType
    def toBuilder() = this
  }
  
object MetricsGossip extends Serializable {
    @scala.beans.BeanProperty val defaultInstance = new MetricsGossip()
    
    val ALLADDRESSES_FIELD_NUMBER = 1
    val ALLMETRICNAMES_FIELD_NUMBER = 2
    val NODEMETRICS_FIELD_NUMBER = 3
  
    def newBuilder = defaultInstance.newBuilderForType
    /**
     * Merging the prototype into the empty default yields a message equal to the prototype.
     */
    def newBuilder(prototype: MetricsGossip) = defaultInstance.mergeFrom(prototype)

  }
