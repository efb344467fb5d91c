/*
 * Read-only properties: name may be null, isLoyal may not.
 */
package crm

/**
 * A customer as any loyalty-club provider reports it: the name and whether they belong to the club.
 */
interface CRMCustomer {
    val isLoyal: Boolean
    val name: String?
}
