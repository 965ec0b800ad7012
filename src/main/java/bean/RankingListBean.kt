package bean

class RankingListBean
