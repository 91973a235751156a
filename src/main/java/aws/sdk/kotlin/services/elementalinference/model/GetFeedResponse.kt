/*
 * Holds an immutable result describing a feed, with its ARN, ID, name, status, outputs and data
 * endpoints, plus an optional role ARN, association and tags. Instances are made only through the
 * nested Builder, either from the companion's invoke or from copy, which seeds a Builder from an
 * existing instance. The constructor reads each Builder field once, and the required fields must
 * be set before build runs. correctErrors on the Builder can fill those required fields with
 * placeholders, so a Builder with gaps can still build.
 */
package aws.sdk.kotlin.services.elementalinference.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each required property uses requireNotNull, so building with arn, dataEndpoints, id, name,
 * outputs or status left null throws IllegalArgumentException with the quoted message; the other
 * three may stay null.
 */
public class GetFeedResponse private constructor(builder: Builder) {
    /**
     * ARN of the role used for access.
     */
    public val accessRoleArn: kotlin.String? = builder.accessRoleArn

    /**
     * ARN of the feed.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * Association of the feed.
     */
    public val association: aws.sdk.kotlin.services.elementalinference.model.FeedAssociation? = builder.association

    /**
     * Data endpoints of the feed.
     */
    public val dataEndpoints: List<kotlin.String> = requireNotNull(builder.dataEndpoints) { "A non-null value must be provided for dataEndpoints" }

    /**
     * ID of the feed.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    /**
     * Name of the feed.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Outputs of the feed.
     */
    public val outputs: List<aws.sdk.kotlin.services.elementalinference.model.GetOutput> = requireNotNull(builder.outputs) { "A non-null value must be provided for outputs" }

    /**
     * Status of the feed.
     */
    public val status: aws.sdk.kotlin.services.elementalinference.model.FeedStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * Any tags on this resource.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Every property is printed in declaration order, and null optional values appear as the text
     * null.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetFeedResponse(")
        append("accessRoleArn=$accessRoleArn,")
        append("arn=$arn,")
        append("association=$association,")
        append("dataEndpoints=$dataEndpoints,")
        append("id=$id,")
        append("name=$name,")
        append("outputs=$outputs,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier fold over the same nine properties that equals compares, with
     * null optionals counting as 0, so equal instances give equal hashes; a property added to one
     * method must be added to the other.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessRoleArn?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (association?.hashCode() ?: 0)
        result = 31 * result + (dataEndpoints.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (outputs.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes rather than using an is check, so only another GetFeedResponse
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as GetFeedResponse

        if (accessRoleArn != other.accessRoleArn) return false
        if (arn != other.arn) return false
        if (association != other.association) return false
        if (dataEndpoints != other.dataEndpoints) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (outputs != other.outputs) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The Builder starts with this instance's values, the block overrides only what it sets, and
     * build runs the null checks again. For example, copy { name = "b" } gives a new instance that
     * differs only in name.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetFeedResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessRoleArn: kotlin.String? = null

        public var arn: kotlin.String? = null

        public var association: aws.sdk.kotlin.services.elementalinference.model.FeedAssociation? = null

        public var dataEndpoints: List<kotlin.String>? = null

        public var id: kotlin.String? = null

        public var name: kotlin.String? = null

        public var outputs: List<aws.sdk.kotlin.services.elementalinference.model.GetOutput>? = null

        public var status: aws.sdk.kotlin.services.elementalinference.model.FeedStatus? = null

        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFeedResponse) : this() {
            this.accessRoleArn = x.accessRoleArn
            this.arn = x.arn
            this.association = x.association
            this.dataEndpoints = x.dataEndpoints
            this.id = x.id
            this.name = x.name
            this.outputs = x.outputs
            this.status = x.status
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetFeedResponse = GetFeedResponse(this)

        // Builds a FeedAssociation from the block and replaces any association already set, rather
        // than merging into it.
        public fun association(block: aws.sdk.kotlin.services.elementalinference.model.FeedAssociation.Builder.() -> kotlin.Unit) {
            this.association = FeedAssociation(block)
        }

        // Fills only the required fields that are still null: empty strings for arn, id and name,
        // empty lists for dataEndpoints and outputs, and SdkUnknown("no value provided") for
        // status. After this, build cannot fail its null checks, while optional fields stay null.
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
            if (dataEndpoints == null) dataEndpoints = emptyList()
            if (id == null) id = ""
            if (name == null) name = ""
            if (outputs == null) outputs = emptyList()
            if (status == null) status = FeedStatus.SdkUnknown("no value provided")
        }
    }

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once, so a block that leaves any
         * required field unset throws.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFeedResponse = Builder().apply(block).build()
    }
}
