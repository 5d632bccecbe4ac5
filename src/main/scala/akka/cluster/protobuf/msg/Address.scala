package akka.cluster.protobuf.msg

import com.google.protobuf.{GeneratedMessageLite, MessageLite}
import net.sandrogrzicic.scalabuff.Message

/**
 * The network address of one node of the cluster: the name of the system that runs on it, its
 * host and its port.
 */
final case class Address (
    val system: String = "", 
    val hostname: String = "", 
    val port: Int = 0
) extends GeneratedMessageLite with MessageLite.Builder with Message[Address] with Serializable {
    /**
     * Lazy caching works because the case class is immutable. The cached size must count exactly
     * the fields writeTo emits.
     */
    lazy val getSerializedSize = {
        var __size = 0
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(1, system)
        __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, hostname)
        __size += _root_.com.google.protobuf.CodedOutputStream.computeUInt32Size(3, port)
        __size
    }
    
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream){
        `_output__`.writeString(1, system)
        `_output__`.writeString(2, hostname)
        `_output__`.writeUInt32(3, port)
        
    }
    
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream, `_extensionRegistry__`:_root_.com.google.protobuf.ExtensionRegistryLite): Address = {
        // merging starts from the field defaults, not from this instance
        var __system: String = ""
        var __hostname: String = ""
        var __port: Int = 0
        var _done__ = false
        while (!_done__) {
            val _tag__ = _input__.readTag()
            _tag__ match {
                // readTag returns 0 once the input is exhausted.
                case 0 => _done__ = true
                // Fields 1 and 2 are length-delimited (type 2): 1<<3|2 = 10 and 2<<3|2 = 18.
                case 10 => {
                    __system = _input__.readString()
                }
                case 18 => {
                    __hostname = _input__.readString()
                }
                // Field 3 is a varint (type 0), so the tag is 3<<3|0 = 24. A repeated occurrence
                // overwrites the earlier port.
                case 24 => {
                    __port = _input__.readUInt32()
                }
                case default => {
                    // skipField returns false on an end-group tag, which ends this message. Other
                    // unknown fields are skipped and left out of the result.
                    if (!_input__.skipField(_tag__)) {
                        _done__ = true
                    }
                }
            }
        }
        Address(__system, __hostname, __port)
    }
    
    def mergeFrom(`m`: Address): Address = Address(m.system, m.hostname, m.port) 
    
    def getDefaultInstanceForType() = Address.defaultInstance
    
    def clear() = getDefaultInstanceForType
    
    def isInitialized(): Boolean = {
        true
    }
    
    /**
     * Instances are immutable, so each one serves as its own builder.
     */
    def build() = this    
    
    def buildPartial() = this    
    
    def newBuilderForType() = getDefaultInstanceForType
    
    def toBuilder() = this
}

object Address {
    import scala.beans.BeanProperty
    
    @BeanProperty val defaultInstance = new Address()
}
