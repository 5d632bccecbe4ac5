/*
 * An immutable protobuf message carrying a sender UniqueAddress and a Gossip, and the case class
 * also acts as its own builder. Both fields are nested messages. writeTo writes them as fields 1
 * and 2 unconditionally, and getSerializedSize sums their sizes once. The stream mergeFrom reads
 * tags until end of input and decodes each nested field through readMessage. The companion
 * supplies the default instance, which also stands in for every builder.
 */
package akka.cluster.protobuf.msg

import com.google.protobuf.{ExtensionRegistryLite, GeneratedMessageLite, MessageLite}
import net.sandrogrzicic.scalabuff.Message

final case class Welcome (
    val from: UniqueAddress = UniqueAddress.defaultInstance, 
    val gossip: Gossip = Gossip.defaultInstance
) extends GeneratedMessageLite with MessageLite.Builder with Message[Welcome] with Serializable {
    /**
     * This is computed on first use and cached, which works because both fields are immutable. It
     * must count exactly what writeTo emits.
     */
    lazy val getSerializedSize = {
        var __size = 0
        __size += _root_.com.google.protobuf.CodedOutputStream.computeMessageSize(1, from)
        __size += _root_.com.google.protobuf.CodedOutputStream.computeMessageSize(2, gossip)
        __size
    }
    
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream){
        `_output__`.writeMessage(1, from)
        `_output__`.writeMessage(2, gossip)
        
    }
    
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream, `_extensionRegistry__`:_root_.com.google.protobuf.ExtensionRegistryLite): Welcome = {
        // merging starts from the field defaults, not from this instance
        var __from: UniqueAddress = UniqueAddress.defaultInstance
        var __gossip: Gossip = Gossip.defaultInstance
        var _done__ = false
        while (!_done__) {
            // 10 is field 1, length-delimited (1*8+2), and 18 is field 2, length-delimited
            // (2*8+2). A tag of 0 means the input is exhausted.
            val _tag__ = _input__.readTag()
            _tag__ match {
                case 0 => _done__ = true
                case 10 => {
                    // Nested messages are read with an empty extension registry, so the
                    // _extensionRegistry__ parameter is never consulted.
                    __from = readMessage(_input__, __from, ExtensionRegistryLite.getEmptyRegistry())
                }
                case 18 => {
                    __gossip = readMessage(_input__, __gossip, ExtensionRegistryLite.getEmptyRegistry())
                }
                case default => {
                    // Unrecognised tags are skipped. A false result, such as an end-group tag,
                    // stops parsing with the fields read so far.
                    if (!_input__.skipField(_tag__)) {
                        _done__ = true
                    }
                }
            }
        }
        Welcome(__from, __gossip)
    }
    
    /**
     * This returns a copy of m and discards the receiver's values.
     */
    def mergeFrom(`m`: Welcome): Welcome = Welcome(m.from, m.gossip) 
    
    def getDefaultInstanceForType() = Welcome.defaultInstance
    
    def clear() = getDefaultInstanceForType
    
    def isInitialized(): Boolean = {
        true
    }
    
    def build() = this    
    
    def buildPartial() = this    
    
    /**
     * newBuilderForType, clear and newBuilder all yield the shared default instance.
     */
    def newBuilderForType() = getDefaultInstanceForType
    
    def toBuilder() = this
}

object Welcome {
    import scala.beans.BeanProperty
    
    @BeanProperty val defaultInstance = new Welcome()
    val FROM_FIELD_NUMBER = 1
    val GOSSIP_FIELD_NUMBER = 2
    
    def newBuilder: Welcome = defaultInstance.newBuilderForType
    def newBuilder(`prototype`: Welcome): Welcome = defaultInstance.mergeFrom(`prototype`)

}
