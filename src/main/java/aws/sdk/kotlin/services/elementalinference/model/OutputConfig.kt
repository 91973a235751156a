/*
 * Union of output settings: each case wraps exactly one clipping, cropping or subtitling config,
 * and SdkUnknown stands for any other case.
 */
package aws.sdk.kotlin.services.elementalinference.model

public sealed class OutputConfig {
    public data class Clipping(val value: ClippingConfig) : OutputConfig()

    public data class Cropping(val value: CroppingConfig) : OutputConfig()

    public data class Subtitling(val value: SubtitlingConfig) : OutputConfig()

    public object SdkUnknown : OutputConfig()
}
