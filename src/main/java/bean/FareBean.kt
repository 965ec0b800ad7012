package bean

/**
 * Answer of calculateTradeFare: the fare total and, under sys, the financing interest added to it.
 */
class FareBean {
    var total = 0.0
    var sys = Sys()

    class Sys {
        var interest = 0.0
    }
}
