package bean

class CommentListBean
